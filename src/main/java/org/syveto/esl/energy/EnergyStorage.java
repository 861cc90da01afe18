/*
 * Energy store contract: insert and extract take a maximum amount and a library Transaction, and
 * each returns a long.
 */
package org.syveto.esl.energy;

import org.syveto.esl.transaction.Transaction;

public interface EnergyStorage {
    long insert(long maxAmount, Transaction transaction);
    long extract(long maxAmount, Transaction transaction);
    long getAmount();
    long getCapacity();
}
