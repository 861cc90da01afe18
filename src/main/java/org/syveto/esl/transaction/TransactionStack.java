/*
 * Platform hook to open an outer transaction and to read the current one and its depth.
 */
package org.syveto.esl.transaction;

public abstract class TransactionStack {
    public abstract Transaction openOuter();
    public abstract Transaction getCurrent();
    public abstract int getDepth();
}
