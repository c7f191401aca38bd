/*
 * Static ObjectBox model data for ReceiptBieParam. It defines a Property for id and for each of
 * the four string fields, along with the entity names, entity id 3, the id getter and the cursor
 * factory. Each EntityInfo getter returns one of these constants. The store uses them to create
 * ReceiptBieParamCursor and read ids, and query code can refer to the Property fields. __INSTANCE
 * must exist before the properties, because each one is built with a reference to it. The property
 * ids assigned here are cached by the cursor and sent with every write.
 */
package com.norlanix.hat.game.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "ReceiptBieParam". Can be used for QueryBuilder and for referencing DB names.
 */
public final class ReceiptBieParam_ implements EntityInfo<ReceiptBieParam> {
    @SuppressWarnings("unchecked")
    public static final ReceiptBieParam_ __INSTANCE = new ReceiptBieParam_();

    // Leave initializing properties here, on top, so that they are accessible from the constants below
    public static final Property<ReceiptBieParam> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Ordinal 1 and property id 2. The cursor caches the id as __ID_receipt, and id itself is
     * ordinal 0 with id 1.
     */
    public static final Property<ReceiptBieParam> receipt = new Property<>(__INSTANCE, 1, 2, String.class, "receipt");

    public static final Property<ReceiptBieParam> sign = new Property<>(__INSTANCE, 2, 3, String.class, "sign");

    public static final Property<ReceiptBieParam> tradeOrderNo = new Property<>(__INSTANCE, 3, 4, String.class, "tradeOrderNo");

    public static final Property<ReceiptBieParam> orderId = new Property<>(__INSTANCE, 4, 5, String.class, "orderId");

    /**
     * Listed in ordinal order 0 to 4, matching the first number of each Property.
     */
    @SuppressWarnings("unchecked")
    public static final Property<ReceiptBieParam>[] __ALL_PROPERTIES = new Property[]{
            id,
            receipt,
            sign,
            tradeOrderNo,
            orderId
    };

    public static final Property<ReceiptBieParam> __ID_PROPERTY = id;

    public static final String __DB_NAME = "ReceiptBieParam";

    /**
     * Model entity id; PayOrderBie_ uses 2.
     */
    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "ReceiptBieParam";

    public static final Class<ReceiptBieParam> __ENTITY_CLASS = ReceiptBieParam.class;

    /**
     * Returned by getCursorFactory so the store can build ReceiptBieParamCursor.
     */
    public static final CursorFactory<ReceiptBieParam> __CURSOR_FACTORY = new ReceiptBieParamCursor.Factory();

    /**
     * Package-private, read by ReceiptBieParamCursor as its ID_GETTER.
     */
    @Internal
    static final ReceiptBieParamIdGetter __ID_GETTER = new ReceiptBieParamIdGetter();

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<ReceiptBieParam> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<ReceiptBieParam>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<ReceiptBieParam> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<ReceiptBieParam> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<ReceiptBieParam> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    public static final class ReceiptBieParamIdGetter implements IdGetter<ReceiptBieParam> {
        @Override
        public long getId(ReceiptBieParam object) {
            // Gives back whatever id the entity holds, which ReceiptBieParamCursor.put assigns on
            // each write.
            return object.getId();
        }
    }
}
