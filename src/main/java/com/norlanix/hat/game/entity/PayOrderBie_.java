/*
 * Static ObjectBox model data for PayOrderBie. It declares one Property per field: id, time, sign,
 * content, orderId and reported. It also holds the entity's names, its entity id 2, the id getter
 * and the cursor factory. The EntityInfo getters only return these constants. The store uses them
 * to build PayOrderBieCursor and to read ids, and queries can use the Property fields. Because
 * each Property points at __INSTANCE, the instance must be created first. The property ids set
 * here are the ones the cursor caches and sends in every put.
 */
package com.norlanix.hat.game.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "PayOrderBie". Can be used for QueryBuilder and for referencing DB names.
 */
public final class PayOrderBie_ implements EntityInfo<PayOrderBie> {
    @SuppressWarnings("unchecked")
    public static final PayOrderBie_ __INSTANCE = new PayOrderBie_();

    // Leave initializing properties here, on top, so that they are accessible from the constants below
    public static final Property<PayOrderBie> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * The first number is the position in __ALL_PROPERTIES and the second is the property id. The
     * cursor reads that id as __ID_time. id itself is ordinal 0 and id 1, flagged as the id
     * property.
     */
    public static final Property<PayOrderBie> time = new Property<>(__INSTANCE, 1, 2, long.class, "time");

    public static final Property<PayOrderBie> sign = new Property<>(__INSTANCE, 2, 3, String.class, "sign");

    public static final Property<PayOrderBie> content = new Property<>(__INSTANCE, 3, 4, String.class, "content");

    public static final Property<PayOrderBie> orderId = new Property<>(__INSTANCE, 4, 5, String.class, "orderId");

    /**
     * reported is an int field, but the cursor sends it to the store through a long slot.
     */
    public static final Property<PayOrderBie> reported = new Property<>(__INSTANCE, 5, 6, int.class, "reported");

    /**
     * The order here matches the ordinals 0 to 5 given to the properties above.
     */
    @SuppressWarnings("unchecked")
    public static final Property<PayOrderBie>[] __ALL_PROPERTIES = new Property[]{
            id,
            time,
            sign,
            content,
            orderId,
            reported
    };

    public static final Property<PayOrderBie> __ID_PROPERTY = id;

    public static final String __DB_NAME = "PayOrderBie";

    /**
     * Model entity id; ReceiptBieParam_ uses 3.
     */
    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "PayOrderBie";

    public static final Class<PayOrderBie> __ENTITY_CLASS = PayOrderBie.class;

    /**
     * getCursorFactory returns this factory, which the store uses to make PayOrderBieCursor
     * instances.
     */
    public static final CursorFactory<PayOrderBie> __CURSOR_FACTORY = new PayOrderBieCursor.Factory();

    /**
     * Package-private so that PayOrderBieCursor can copy it into its own ID_GETTER.
     */
    @Internal
    static final PayOrderBieIdGetter __ID_GETTER = new PayOrderBieIdGetter();

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<PayOrderBie> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<PayOrderBie>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<PayOrderBie> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<PayOrderBie> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<PayOrderBie> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Internal
    public static final class PayOrderBieIdGetter implements IdGetter<PayOrderBie> {
        @Override
        public long getId(PayOrderBie object) {
            // Returns the id stored in the entity, which PayOrderBieCursor.put sets after each
            // write.
            return object.getId();
        }
    }
}
