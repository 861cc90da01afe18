// Stand-in for Fabric API's Transaction: a stack of open transactions; abort undoes nothing.
package net.fabricmc.fabric.api.transfer.v1.transaction;

import java.util.*;

public class Transaction implements TransactionContext, AutoCloseable {
    /**
     * Shared by all threads here, whereas Fabric keeps open transactions per thread.
     */
    private static final Deque<Transaction> OPEN = new ArrayDeque<>();
    private final int depth = OPEN.size();
    private Transaction() { OPEN.push(this); }
    public static Transaction openOuter() { if (!OPEN.isEmpty()) throw new IllegalStateException("already open"); return new Transaction(); }
    public static TransactionContext getCurrentUnsafe() { return OPEN.peek(); }
    public Transaction openNested() { return new Transaction(); }
    public int nestingDepth() { return depth; }
    public void commit() { OPEN.remove(this); }
    public void close() { OPEN.remove(this); }
}
