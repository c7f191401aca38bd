/*
 * Database cursor for ReceiptBieParam records in an ObjectBox store. put collects the four string
 * fields (receipt, sign, tradeOrderNo and orderId) and writes them with one native call. Each
 * string is tagged with the property id cached from ReceiptBieParam_, and the store's assigned id
 * is written back into the entity. The nested Factory lets the store create this cursor for a
 * transaction.
 */
package com.norlanix.hat.game.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * @see ReceiptBieParam
 */
public final class ReceiptBieParamCursor extends Cursor<ReceiptBieParam> {
    /**
     * Id reader from ReceiptBieParam_, shared with the store so both read ids alike.
     */
    private static final ReceiptBieParam_.ReceiptBieParamIdGetter ID_GETTER = ReceiptBieParam_.__ID_GETTER;

    private final static int __ID_receipt = ReceiptBieParam_.receipt.id;
    private final static int __ID_sign = ReceiptBieParam_.sign.id;
    private final static int __ID_tradeOrderNo = ReceiptBieParam_.tradeOrderNo.id;
    private final static int __ID_orderId = ReceiptBieParam_.orderId.id;

    public ReceiptBieParamCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, ReceiptBieParam_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(ReceiptBieParam entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(ReceiptBieParam entity) {
        String receipt = entity.getReceipt();
        // Each null field is sent with property id 0, so the store leaves that slot unused.
        int __id1 = receipt != null ? __ID_receipt : 0;
        String sign = entity.getSign();
        int __id2 = sign != null ? __ID_sign : 0;
        String tradeOrderNo = entity.getTradeOrderNo();
        int __id3 = tradeOrderNo != null ? __ID_tradeOrderNo : 0;
        String orderId = entity.getOrderId();
        int __id4 = orderId != null ? __ID_orderId : 0;

        // collect400000 takes exactly four string slots and no scalar slots, matching this
        // entity's four non-id fields.
        long __assignedId = collect400000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, receipt, __id2, sign, __id3, tradeOrderNo, __id4, orderId);
        // Storing the returned id in the entity means the next put updates this record instead of
        // adding a new one.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<ReceiptBieParam> {
        @Override
        public Cursor<ReceiptBieParam> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ReceiptBieParamCursor(tx, cursor, boxStore);
        }
    }
}
