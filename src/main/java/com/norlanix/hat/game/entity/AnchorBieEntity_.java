/*
 * Describes AnchorBieEntity to ObjectBox: one Property for each persisted field, giving its
 * ordinal, model id, Java type and name, plus the entity name, class, id getter and cursor
 * factory. AnchorBieEntityCursor reads property ids from here when it writes, and MyObjectBox
 * registers __INSTANCE with the store builder. The numbers here agree with the model built in
 * MyObjectBox, where entity id 1 and property ids 1 to 19 carry the same names and types.
 */
package com.norlanix.hat.game.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AnchorBieEntity_ implements EntityInfo<AnchorBieEntity> {
    /**
     * This must be created before the Property fields below, because each of them passes
     * __INSTANCE to its constructor; static initializers run in text order, so moving this line
     * after them would hand them null.
     */
    public static final AnchorBieEntity_ __INSTANCE = new AnchorBieEntity_();

    /**
     * The two numbers are the property's position in __ALL_PROPERTIES (0) and its model id (1);
     * the model id is the value the cursor writes with.
     */
    public static final Property<AnchorBieEntity> uid =
            new Property<>(AnchorBieEntity_.__INSTANCE, 0, 1, String.class, "uid");
    public static final Property<AnchorBieEntity> nickName =
            new Property<>(AnchorBieEntity_.__INSTANCE, 1, 2, String.class, "nickName");
    public static final Property<AnchorBieEntity> avatar =
            new Property<>(AnchorBieEntity_.__INSTANCE, 2, 3, String.class, "avatar");
    public static final Property<AnchorBieEntity> age =
            new Property<>(AnchorBieEntity_.__INSTANCE, 3, 4, int.class, "age");
    public static final Property<AnchorBieEntity> intro =
            new Property<>(AnchorBieEntity_.__INSTANCE, 4, 5, String.class, "intro");
    public static final Property<AnchorBieEntity> chargePerMin =
            new Property<>(AnchorBieEntity_.__INSTANCE, 5, 6, String.class, "chargePerMin");
    public static final Property<AnchorBieEntity> online =
            new Property<>(AnchorBieEntity_.__INSTANCE, 6, 7, int.class, "online");
    public static final Property<AnchorBieEntity> countryCode =
            new Property<>(AnchorBieEntity_.__INSTANCE, 7, 8, String.class, "countryCode");
    public static final Property<AnchorBieEntity> region =
            new Property<>(AnchorBieEntity_.__INSTANCE, 8, 9, String.class, "region");
    public static final Property<AnchorBieEntity> country =
            new Property<>(AnchorBieEntity_.__INSTANCE, 9, 10, String.class, "country");
    public static final Property<AnchorBieEntity> birthday =
            new Property<>(AnchorBieEntity_.__INSTANCE, 10, 11, long.class, "birthday");
    public static final Property<AnchorBieEntity> pageId =
            new Property<>(AnchorBieEntity_.__INSTANCE, 11, 12, long.class, "pageId");
    public static final Property<AnchorBieEntity> role =
            new Property<>(AnchorBieEntity_.__INSTANCE, 12, 13, int.class, "role");
    public static final Property<AnchorBieEntity> followed =
            new Property<>(AnchorBieEntity_.__INSTANCE, 13, 14, int.class, "followed");
    public static final Property<AnchorBieEntity> liveType =
            new Property<>(AnchorBieEntity_.__INSTANCE, 14, 15, int.class, "liveType");
    public static final Property<AnchorBieEntity> userLevel =
            new Property<>(AnchorBieEntity_.__INSTANCE, 15, 16, int.class, "userLevel");
    public static final Property<AnchorBieEntity> vipMember =
            new Property<>(AnchorBieEntity_.__INSTANCE, 16, 17, boolean.class, "vipMember");
    public static final Property<AnchorBieEntity> isKiss =
            new Property<>(AnchorBieEntity_.__INSTANCE, 17, 18, boolean.class, "isKiss");
    /**
     * The extra arguments mark this as the id property, with database name id; it comes last, with
     * ordinal 18 and model id 19.
     */
    public static final Property<AnchorBieEntity> id =
            new Property<>(AnchorBieEntity_.__INSTANCE, 18, 19, long.class, "id", true, "id");
    /**
     * Listed in ordinal order, so index n holds the property created with ordinal n; for example,
     * index 3 is age.
     */
    @SuppressWarnings("unchecked")
    public static final Property<AnchorBieEntity>[] __ALL_PROPERTIES = new Property[]{
            uid,
            nickName,
            avatar,
            age,
            intro,
            chargePerMin,
            online,
            countryCode,
            region,
            country,
            birthday,
            pageId,
            role,
            followed,
            liveType,
            userLevel,
            vipMember,
            isKiss,
            id
    };

    public static final Property<AnchorBieEntity>
            __ID_PROPERTY = id;

    public static final Class<AnchorBieEntity>
            __ENTITY_CLASS = AnchorBieEntity.class;
    /**
     * A single shared factory, which ObjectBox calls to build a cursor for a transaction.
     */
    public static final CursorFactory<AnchorBieEntity> __CURSOR_FACTORY = new AnchorBieEntityCursor.Factory();
    public static final String __DB_NAME = "AnchorBieEntity";
    public static final String
            __ENTITY_NAME = "AnchorBieEntity";
    @Internal
    static final AnchorBieEntity_.AnchorBieEntityIdGetter
            __ID_GETTER = new AnchorBieEntity_.AnchorBieEntityIdGetter();
    /**
     * Matches entityBuilder.id(1, ...) for AnchorBieEntity in MyObjectBox.
     */
    public static final int
            __ENTITY_ID = 1;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<AnchorBieEntity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<AnchorBieEntity>[] getAllProperties() {
        // Returns the shared array itself, not a copy.
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<AnchorBieEntity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<AnchorBieEntity> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<AnchorBieEntity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Internal
    public static final class AnchorBieEntityIdGetter implements IdGetter<AnchorBieEntity> {
        @Override
        public long getId(AnchorBieEntity object) {
            // Reads the id that the cursor wrote back with setId after a put.
            return object.getId();
        }
    }

}
