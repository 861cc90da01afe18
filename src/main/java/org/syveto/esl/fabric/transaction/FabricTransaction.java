/*
 * Presents a Fabric transfer Transaction as the library's Transaction, forwarding depth, commit
 * and close to it unchanged.
 */
package org.syveto.esl.fabric.transaction;

import net.fabricmc.fabric.api.transfer.v1.transaction.Transaction;

public record FabricTransaction(Transaction transaction) implements org.syveto.esl.transaction.Transaction {
    @Override
    public int getNestingDepth() {
        return transaction.nestingDepth();
    }

    @Override
    public void commit() {
        transaction.commit();
    }

    @Override
    public void close() {
        transaction.close();
    }
}
