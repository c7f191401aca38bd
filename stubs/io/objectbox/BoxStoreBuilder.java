// Stand-in for ObjectBox's io.objectbox.BoxStoreBuilder (in-memory store, see BoxStore): takes the model
// from the generated MyObjectBox, the entities it registers and the caller's options.
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {
    final byte[] model;
    final List<EntityInfo<?>> entities = new ArrayList<>();

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    /** The store's name would name its directory; a store here keeps no files, so it is not used. */
    public BoxStoreBuilder name(String name) {
        return this;
    }

    /** The context would give the files directory; a store here keeps no files, so it is not used. */
    public BoxStoreBuilder androidContext(Object context) {
        return this;
    }

    /** Opens a new, empty store. */
    public BoxStore build() {
        return new BoxStore(this);
    }
}
