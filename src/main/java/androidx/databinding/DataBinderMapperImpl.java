package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads. It joins the mapper of each module that has data
 * binding layouts; the modules' own collectDependencies bring in core, course and the libraries.
 * The modules are added by package, so a module whose mapper is not built yet is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.zenvetia.happy.cloud");
    addMapper("com.zenvetia.bbs");
    addMapper("com.zenvetia.message");
    addMapper("com.zenvetia.mall");
    // The undergraduate page's row layouts (old app package), which no module mapper lists.
    addMapper("com.zenvetia.app.ui.mall");
    // The face-verification wait screen (old app package), which no module mapper lists.
    addMapper("com.zenvetia.app.ui.face");
  }
}
