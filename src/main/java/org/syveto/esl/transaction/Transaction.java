/*
 * AutoCloseable transaction whose close drops the checked Exception, so try-with-resources needs
 * no catch.
 */
package org.syveto.esl.transaction;

public interface Transaction extends AutoCloseable {
    int getNestingDepth();
    void commit();
    @Override
    void close();
}
