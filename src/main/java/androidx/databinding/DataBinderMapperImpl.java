/*
 * The constructor registers the app module's mapper once, and every later layout or binding-class
 * lookup goes through MergedDataBinderMapper to it.
 */
package androidx.databinding;

/**
 * The root mapper that DataBindingUtil instantiates by this name. It merges the app module's
 * mapper, which in turn lists the library and feature mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.callenor.translateall.android2023.DataBinderMapperImpl());
  }
}
