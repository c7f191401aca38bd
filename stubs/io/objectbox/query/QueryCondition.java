// Stand-in for ObjectBox's io.objectbox.query.QueryCondition (in-memory store, see io.objectbox.BoxStore):
// the condition Property.equal(String) makes: the property's value equals the given string.
package io.objectbox.query;

import io.objectbox.Property;

import java.lang.reflect.Field;

/**
 * Only string equality on one property; ObjectBox conditions can also be combined with and() and
 * or().
 */
public class QueryCondition<T> {
    private final Property<T> property;
    private final String value;

    public QueryCondition(Property<T> property, String value) {
        this.property = property;
        this.value = value;
    }

    boolean matches(T entity) {
        return value.equals(valueOf(property, entity));
    }

    /** The value of property in entity, read from the entity class's field of the property's name. */
    static Object valueOf(Property<?> property, Object entity) {
        try {
            Field field = property.entity.getEntityClass().getDeclaredField(property.name);
            field.setAccessible(true);
            return field.get(entity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No field for property " + property.name, e);
        }
    }
}
