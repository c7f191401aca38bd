/*
 * Database cursor for PayOrderBie records in an ObjectBox store. put reads the entity's fields and
 * hands the non-null strings, the time and the reported value to the store in one native collect
 * call, tagged with the property ids cached from PayOrderBie_. It then writes the returned id back
 * into the entity. The nested Factory is what the store calls to create this cursor inside a
 * transaction.
 */
package com.norlanix.hat.game.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * @see PayOrderBie
 */
public final class PayOrderBieCursor extends Cursor<PayOrderBie> {
    /**
     * Shared id reader from PayOrderBie_, so getId and the store read an entity's id the same way.
     */
    private static final PayOrderBie_.PayOrderBieIdGetter ID_GETTER = PayOrderBie_.__ID_GETTER;

    private final static int __ID_time = PayOrderBie_.time.id;
    private final static int __ID_sign = PayOrderBie_.sign.id;
    private final static int __ID_content = PayOrderBie_.content.id;
    private final static int __ID_orderId = PayOrderBie_.orderId.id;
    private final static int __ID_reported = PayOrderBie_.reported.id;

    public PayOrderBieCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, PayOrderBie_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(PayOrderBie entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(PayOrderBie entity) {
        String sign = entity.getSign();
        // A null string is passed with id 0 instead of its property id, which marks that slot
        // unused. The same pattern repeats for content and orderId.
        int __id3 = sign != null ? __ID_sign : 0;
        String content = entity.getContent();
        int __id4 = content != null ? __ID_content : 0;
        String orderId = entity.getOrderId();
        int __id5 = orderId != null ? __ID_orderId : 0;

        // The collect signature has three string slots, one byte-array slot and then long, int,
        // float and double slots. The byte-array slot and the spare scalar slots are filled with 0
        // ids. reported goes in a long slot next to time.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id3, sign, __id4, content, __id5, orderId, 0, null, __ID_time, entity.getTime(), __ID_reported, entity.getReported(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // The assigned id is written back so that a later put of the same object updates this
        // record.
        entity.setId(__assignedId);
        return __assignedId;
    }

    @Internal
    public static final class Factory implements CursorFactory<PayOrderBie> {
        @Override
        public Cursor<PayOrderBie> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new PayOrderBieCursor(tx, cursor, boxStore);
        }
    }
}
