/*
 * Makes the base package's mapper the one the merged mapper tries for binding lookups.
 */
package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil loads by name: it merges the mappers of the app's packages.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norlanix.hat.bonnie.DataBinderMapperImpl());
  }
}
