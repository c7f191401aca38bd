// Stand-in for ObjectBox's io.objectbox.model.PropertyType: the property type codes of the model
// (only those the generated model uses; the numbers are this stand-in's own).
package io.objectbox.model;

public final class PropertyType {
    public static final short Bool = 1;
    public static final short Int = 5;
    public static final short Long = 6;
    public static final short String = 9;

    private PropertyType() {
    }
}
