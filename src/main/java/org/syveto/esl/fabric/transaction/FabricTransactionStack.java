/*
 * Backs the library's transaction stack with Fabric's transaction system, wrapping Fabric
 * transactions in FabricTransaction. The current transaction and the depth are read from whatever
 * Fabric reports as open, so no state is kept here.
 */
package org.syveto.esl.fabric.transaction;

import net.fabricmc.fabric.api.transfer.v1.transaction.TransactionContext;

import org.syveto.esl.transaction.Transaction;
import org.syveto.esl.transaction.TransactionStack;

public class FabricTransactionStack extends TransactionStack {
    @Override
    public Transaction openOuter() {
        return new FabricTransaction(net.fabricmc.fabric.api.transfer.v1.transaction.Transaction.openOuter());
    }

    @Override
    public Transaction getCurrent() {
        TransactionContext ctx = net.fabricmc.fabric.api.transfer.v1.transaction.Transaction.getCurrentUnsafe();
        // Anything that isn't a Fabric Transaction, null included, yields null.
        if (!(ctx instanceof net.fabricmc.fabric.api.transfer.v1.transaction.Transaction txn)) {
            return null;
        }
        // Each call makes a new wrapper, so two calls give distinct objects over the same Fabric
        // transaction.
        return new FabricTransaction(txn);
    }

    @Override
    public int getDepth() {
        Transaction t = getCurrent();
        // -1 signals that no transaction is open.
        if (t == null) {
            return -1;
        }
        return t.getNestingDepth();
    }
}
