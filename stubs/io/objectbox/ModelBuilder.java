// Stand-in for ObjectBox's io.objectbox.ModelBuilder: the generated MyObjectBox describes its entities
// and properties with it. build() gives the model as UTF-8 lines of this stand-in's own form
// ("entity <name> <id>", then "property <entity> <name> <id> <flags>" per property), which
// BoxStore reads back to check the registered entities against it.
package io.objectbox;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ModelBuilder {
    private final StringBuilder model = new StringBuilder();

    // The last-ids (and uids) guard the ids of stored data against reuse when the model changes. A store
    // here lives in memory only, so there is no older data to guard and they are not kept (nor is
    // lastPropertyId).
    public void lastEntityId(int id, long uid) {
    }

    public void lastIndexId(int id, long uid) {
    }

    public void lastRelationId(int id, long uid) {
    }

    public EntityBuilder entity(String name) {
        return new EntityBuilder(name);
    }

    public byte[] build() {
        return model.toString().getBytes(StandardCharsets.UTF_8);
    }

    public class EntityBuilder {
        private final String name;
        private final List<PropertyBuilder> properties = new ArrayList<>();
        private int id;

        EntityBuilder(String name) {
            this.name = name;
        }

        public EntityBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public EntityBuilder lastPropertyId(int id, long uid) {
            return this;
        }

        /** The type is not kept: a value is stored as the cursor hands it over and read back as its field's type. */
        public PropertyBuilder property(String name, int type) {
            PropertyBuilder property = new PropertyBuilder(name);
            properties.add(property);
            return property;
        }

        public ModelBuilder entityDone() {
            model.append("entity ").append(name).append(' ').append(id).append('\n');
            for (PropertyBuilder p : properties) {
                model.append("property ").append(name).append(' ').append(p.name).append(' ').append(p.id)
                        .append(' ').append(p.flags).append('\n');
            }
            return ModelBuilder.this;
        }
    }

    public static class PropertyBuilder {
        private final String name;
        private int id;
        private int flags;

        PropertyBuilder(String name) {
            this.name = name;
        }

        public PropertyBuilder id(int id, long uid) {
            this.id = id;
            return this;
        }

        public PropertyBuilder flags(int flags) {
            this.flags = flags;
            return this;
        }
    }
}
