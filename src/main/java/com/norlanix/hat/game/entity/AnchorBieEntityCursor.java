/*
 * Writes AnchorBieEntity objects into ObjectBox through a native cursor. put reads every property
 * from the entity and streams them in four collect calls, flagging the first with PUT_FLAG_FIRST
 * and the last with PUT_FLAG_COMPLETE. It then stores the id the database returned back on the
 * entity. Property ids come from the AnchorBieEntity_ metadata, and the nested Factory lets
 * ObjectBox create this cursor for a transaction.
 */
package com.norlanix.hat.game.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class AnchorBieEntityCursor extends Cursor<AnchorBieEntity> {
    /**
     * Reading ids through the metadata's getter keeps getId consistent with what AnchorBieEntity_
     * reports to ObjectBox.
     */
    private final static AnchorBieEntity_.AnchorBieEntityIdGetter ID_GETTER = AnchorBieEntity_.__ID_GETTER;

    /**
     * Cached once per class, so put does not read the Property objects on every write.
     */
    private final static int __ID_uid = AnchorBieEntity_.uid.id;
    private final static int __ID_nickName = AnchorBieEntity_.nickName.id;
    private final static int __ID_avatar = AnchorBieEntity_.avatar.id;
    private final static int __ID_age = AnchorBieEntity_.age.id;
    private final static int __ID_intro = AnchorBieEntity_.intro.id;
    private final static int __ID_chargePerMin = AnchorBieEntity_.chargePerMin.id;
    private final static int __ID_online = AnchorBieEntity_.online.id;
    private final static int __ID_countryCode = AnchorBieEntity_.countryCode.id;
    private final static int __ID_region = AnchorBieEntity_.region.id;
    private final static int __ID_country = AnchorBieEntity_.country.id;
    private final static int __ID_birthday = AnchorBieEntity_.birthday.id;
    private final static int __ID_pageId = AnchorBieEntity_.pageId.id;
    private final static int __ID_role = AnchorBieEntity_.role.id;
    private final static int __ID_followed = AnchorBieEntity_.followed.id;
    private final static int __ID_liveType = AnchorBieEntity_.liveType.id;
    private final static int __ID_userLevel = AnchorBieEntity_.userLevel.id;
    private final static int __ID_vipMember = AnchorBieEntity_.vipMember.id;
    private final static int __ID_isKiss = AnchorBieEntity_.isKiss.id;


    public AnchorBieEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, AnchorBieEntity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(AnchorBieEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(AnchorBieEntity entity) {
        String uid = entity.getUid();
        // A property id of 0 makes collect skip that slot, so a null string leaves the property
        // unset instead of writing a value.
        int __id1 = uid != null ? __ID_uid : 0;
        String nickName = entity.getNickName();
        int __id2 = nickName != null ? __ID_nickName : 0;
        String avatar = entity.getAvatar();
        int __id3 = avatar != null ? __ID_avatar : 0;
        String intro = entity.getIntro();
        int __id5 = intro != null ? __ID_intro : 0;
        // Each call carries four string slots, so the eight nullable strings need two calls.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, uid, __id2, nickName, __id3, avatar, __id5, intro);

        String chargePerMin = entity.getChargePerMin();
        int __id6 = chargePerMin != null ? __ID_chargePerMin : 0;
        String countryCode = entity.getCountryCode();
        int __id8 = countryCode != null ? __ID_countryCode : 0;
        String region = entity.getRegion();
        int __id9 = region != null ? __ID_region : 0;
        String country = entity.getCountry();
        int __id10 = country != null ? __ID_country : 0;
        collect400000(cursor, 0, 0, __id6, chargePerMin, __id8, countryCode, __id9, region, __id10, country);

        // Unused slots get id 0 and null or zero values; this call carries the two longs
        // (birthday, pageId) and four of the ints.
        collect313311(cursor, 0, 0,
                0, null, 0, null,
                0, null, 0, null,
                __ID_birthday, entity.getBirthday(),
                __ID_pageId, entity.getPageId(),
                __ID_age, entity.getAge(),
                __ID_online, entity.getOnline(),
                __ID_role, entity.getRole(),
                __ID_followed, entity.getFollowed(),
                0, 0.0f,
                0, 0d);

        // ObjectBox treats an id of 0 as a new object and assigns one, while a nonzero id
        // overwrites that object; PUT_FLAG_COMPLETE ends the sequence that PUT_FLAG_FIRST began.
        long id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_liveType, entity.getLiveType(),
                __ID_userLevel, entity.getUserLevel(),
                __ID_vipMember, entity.getVipMember() ? 1 : 0,
                __ID_isKiss, entity.isKiss() ? 1 : 0);
        // Writing the returned id back means a later put of the same object updates it instead of
        // inserting it again.
        entity.setId(id);
        return id;
    }

    /**
     * 创建 AnchorBieEntityCursor 对象
     */
    @Internal
    public static final class Factory implements CursorFactory<AnchorBieEntity> {
        @Override
        public Cursor<AnchorBieEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            // The handle and transaction are passed straight to the Cursor base, which owns them.
            return new AnchorBieEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }


}
