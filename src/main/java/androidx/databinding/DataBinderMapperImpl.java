package androidx.databinding;

/** The app's root binder mapper, which DataBindingUtil loads: the app module and, through it, every module. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cc.jallarel.zxwk.AppDataBinderMapper());
  }
}
