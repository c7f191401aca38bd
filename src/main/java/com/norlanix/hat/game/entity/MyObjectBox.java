/*
 * Builds the ObjectBox store configuration for three entities: AnchorBieEntity, PayOrderBie and
 * ReceiptBieParam. builder() serializes a model of each entity's id, properties, types and uid
 * numbers into a byte array and hands it to BoxStoreBuilder, then registers each entity's info
 * object. Callers finish configuring the returned builder and build the store from it. The model
 * and the registered info classes must name the same entities, properties and ids, because those
 * ids identify them in the stored data.
 */
package com.norlanix.hat.game.entity;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;
import io.objectbox.model.PropertyType;

public class MyObjectBox {
    public static BoxStoreBuilder builder() {
        // getModel runs on each call, so every builder gets its own model bytes.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // 保存注册实体, 多个数据表
        builder.entity(AnchorBieEntity_.__INSTANCE);
        // Every entity registered here also has a matching build step in getModel.
        builder.entity(PayOrderBie_.__INSTANCE);
        builder.entity(ReceiptBieParam_.__INSTANCE);
        return builder;
    }

    /** 建表原信息模型 */
    private static byte[] getModel() {
        ModelBuilder modelBuilder = new ModelBuilder();

        // Records the highest entity id in use, 3, with its uid; this is the same pair
        // ReceiptBieParam declares below.
        modelBuilder.lastEntityId(3, 6399956169474069070L);

        // The index and relation ids are zero because no property declares an index and no entity
        // declares relations.
        modelBuilder.lastIndexId(0, 0L);

        modelBuilder.lastRelationId(0, 0L);

        // 初始化数据表
        buildEntityAnchorBieEntity(modelBuilder);
        buildEntityPayOrderBie(modelBuilder);
        buildEntityReceiptBieParam(modelBuilder);

        // build serializes the finished model; each entity above has already been closed with
        // entityDone.
        return modelBuilder.build();
    }

    /**
     * 用户信息表
     * @param modelBuilder 构造者
     */
    private static void buildEntityAnchorBieEntity(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("AnchorBieEntity");
                // The last property id recorded is 20, while the properties below use ids 1 to 19.
                entityBuilder.id(1, 7278952619510296769L).lastPropertyId(20, 7749721891222149398L);

                entityBuilder.property("uid", PropertyType.String)
                        .id(1, 5004976189655519711L);

                entityBuilder.property("nickName", PropertyType.String)
                        .id(2, 6229561974022493371L);

                entityBuilder.property("avatar", PropertyType.String)
                        .id(3, 5448279859231533700L);

                entityBuilder.property("age", PropertyType.Int)
                        .id(4, 3797028503914363257L);

                entityBuilder.property("intro", PropertyType.String)
                        .id(5, 4466889508229393557L);

                entityBuilder.property("chargePerMin", PropertyType.String)
                        .id(6, 1551076547101904706L);

                entityBuilder.property("online", PropertyType.Int)
                        .id(7, 3286626253772602672L);

                entityBuilder.property("countryCode", PropertyType.String)
                        .id(8, 917367134580716304L);

                entityBuilder.property("region", PropertyType.String)
                        .id(9, 6038664877334665874L);

                entityBuilder.property("country", PropertyType.String)
                        .id(10, 2941040963582206133L);

                entityBuilder.property("birthday", PropertyType.Long)
                        .id(11, 3463451003936312222L);

                entityBuilder.property("pageId", PropertyType.Long)
                        .id(12, 1572132296378730841L);

                entityBuilder.property("role", PropertyType.Int)
                        .id(13, 2073383281158172738L);

                entityBuilder.property("followed", PropertyType.Int)
                        .id(14, 9195351842388036619L);

                entityBuilder.property("liveType", PropertyType.Int)
                        .id(15, 4902086604699576649L);

                entityBuilder.property("userLevel", PropertyType.Int)
                        .id(16, 4779430476387445454L);

                entityBuilder.property("vipMember", PropertyType.Bool)
                        .id(17, 6431883597516986044L);

                entityBuilder.property("isKiss", PropertyType.Bool)
                        .id(18, 941698203607375157L);

                // flags(1) appears only on the id property of each entity, matching the Property
                // built with the id flag in AnchorBieEntity_.
                entityBuilder.property("id", PropertyType.Long)
                        .id(19, 7537592840670271769L).flags(1);
                // entityDone closes this entity before the next modelBuilder.entity call begins
                // another.
                entityBuilder.entityDone();
    }

    private static void buildEntityPayOrderBie(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("PayOrderBie");
                // Here lastPropertyId is the same id and uid as the sixth and highest property,
                // reported.
                entityBuilder.id(2, 8206952092007219678L).lastPropertyId(6, 3778042837295427149L);

                entityBuilder.property("id", PropertyType.Long)
                        .id(1, 4389487768641527647L).flags(1);

                entityBuilder.property("time", PropertyType.Long)
                        .id(2, 8229508367686630537L);

                entityBuilder.property("sign", PropertyType.String)
                        .id(3, 1004556274374099596L);

                entityBuilder.property("content", PropertyType.String)
                        .id(4, 4109022950989841462L);

                entityBuilder.property("orderId", PropertyType.String)
                        .id(5, 15273341976748650L);

                entityBuilder.property("reported", PropertyType.Int)
                        .id(6, 3778042837295427149L);
                entityBuilder.entityDone();
    }

    private static void buildEntityReceiptBieParam(ModelBuilder modelBuilder) {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("ReceiptBieParam");
                // Entity id 3 and its uid are the same pair that lastEntityId records in getModel.
                entityBuilder.id(3, 6399956169474069070L).lastPropertyId(5, 4141157638462538652L);

                entityBuilder.property("id", PropertyType.Long)
                        .id(1, 7033806692986871364L).flags(1);

                entityBuilder.property("receipt", PropertyType.String)
                        .id(2, 6489126465564134707L);

                entityBuilder.property("sign", PropertyType.String)
                        .id(3, 497164876695573640L);

                entityBuilder.property("tradeOrderNo", PropertyType.String)
                        .id(4, 2959870492676572852L);

                // orderId's id and uid match the lastPropertyId given for this entity.
                entityBuilder.property("orderId", PropertyType.String)
                        .id(5, 4141157638462538652L);
                entityBuilder.entityDone();
    }
}
