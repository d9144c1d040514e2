/*
 * Maps the common module's layout resource ids to their binding classes for Android data binding.
 * A static table turns each R.layout id into a local number from 1 to 10. getDataBinder switches
 * on that number and checks the root view's tag before it builds a binding, and getLayoutId looks
 * up the other way, from tag to resource id. Layouts from other modules fall through to null or 0,
 * and collectDependencies hands back the base adapters mapper so that the library also asks it.
 */
package cc.jallarel.zxwk.cpt.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.layout.AutoInstallApkDialogBindingImpl;
import app.databinding.layout.DialogAlbumSelectBindingImpl;
import app.databinding.layout.DialogAskForLoginBindingImpl;
import app.databinding.layout.MainAdDialogBindingImpl;
import app.databinding.layout.NoLoginDialogBindingImpl;
import app.databinding.layout.NormalMessageNotificationBindingImpl;
import app.databinding.layout.Share2DialogBindingImpl;
import app.databinding.layout.ShareDialogBindingImpl;
import app.databinding.layout.TitleLayoutBindingImpl;
import app.databinding.layout.VersionUpdateDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the common module's layouts by the root view's "layout/<name>_0" tag; any other layout gets null.
 */
public class CommonDataBinderMapper extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these.
   */
  private static final int LAYOUT_COMMON_DIALOG_ABLUM_SELECT = 1;

  private static final int LAYOUT_COMMON_DIALOG_ASK_FOR_LOGIN = 2;

  private static final int LAYOUT_COMMON_DIALOG_AUTO_INSTALL_APK = 3;

  private static final int LAYOUT_COMMON_DIALOG_MAIN_AD = 4;

  private static final int LAYOUT_COMMON_DIALOG_NO_LOGIN = 5;

  private static final int LAYOUT_COMMON_DIALOG_NORMAL_MESSAGE_NOTIFICATION = 6;

  private static final int LAYOUT_COMMON_DIALOG_SHARE = 7;

  private static final int LAYOUT_COMMON_DIALOG_SHARE2 = 8;

  private static final int LAYOUT_COMMON_INCLUDE_LAYOUT_TITLE = 9;

  private static final int LAYOUT_COMMON_VERSION_UPDATE_DIALOG = 10;

  /**
   * The capacity of 10 matches the ten entries put in below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    // Adding a layout takes three changes: an entry here, a case in getDataBinder and a tag entry
    // in InnerLayoutIdLookup. If any one is missing, the layout is never bound by this mapper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.jallarel.zxwk.cpt.common.R.layout.common_dialog_ablum_select, LAYOUT_COMMON_DIALOG_ABLUM_SELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.jallarel.zxwk.cpt.common.R.layout.common_dialog_ask_for_login, LAYOUT_COMMON_DIALOG_ASK_FOR_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.jallarel.zxwk.cpt.common.R.layout.common_dialog_auto_install_apk, LAYOUT_COMMON_DIALOG_AUTO_INSTALL_APK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.jallarel.zxwk.cpt.common.R.layout.common_dialog_main_ad, LAYOUT_COMMON_DIALOG_MAIN_AD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.jallarel.zxwk.cpt.common.R.layout.common_dialog_no_login, LAYOUT_COMMON_DIALOG_NO_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.jallarel.zxwk.cpt.common.R.layout.common_dialog_normal_message_notification, LAYOUT_COMMON_DIALOG_NORMAL_MESSAGE_NOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.jallarel.zxwk.cpt.common.R.layout.common_dialog_share, LAYOUT_COMMON_DIALOG_SHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.jallarel.zxwk.cpt.common.R.layout.common_dialog_share2, LAYOUT_COMMON_DIALOG_SHARE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.jallarel.zxwk.cpt.common.R.layout.common_include_layout_title, LAYOUT_COMMON_INCLUDE_LAYOUT_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(cc.jallarel.zxwk.cpt.common.R.layout.common_version_update_dialog, LAYOUT_COMMON_VERSION_UPDATE_DIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.common_dialog_share yields 7 and reaches that case. A layout id from
    // another module yields 0, skips the block and returns null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the root view's tag tells which layout variant was inflated. A known layout with no
      // tag throws rather than returning null, so the failure shows at once.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        // The tag is compared with equals against a String, so a tag that isn't that exact String
        // never matches and reaches the throw.
        case  LAYOUT_COMMON_DIALOG_ABLUM_SELECT: {
          if ("layout/common_dialog_ablum_select_0".equals(tag)) {
            // Binding class names don't always follow the layout names (common_dialog_ablum_select
            // builds DialogAlbumSelectBindingImpl), so take each pair from this switch rather than
            // deriving it.
            return new DialogAlbumSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_ablum_select is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_DIALOG_ASK_FOR_LOGIN: {
          if ("layout/common_dialog_ask_for_login_0".equals(tag)) {
            return new DialogAskForLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_ask_for_login is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_DIALOG_AUTO_INSTALL_APK: {
          if ("layout/common_dialog_auto_install_apk_0".equals(tag)) {
            return new AutoInstallApkDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_auto_install_apk is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_DIALOG_MAIN_AD: {
          if ("layout/common_dialog_main_ad_0".equals(tag)) {
            return new MainAdDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_main_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_DIALOG_NO_LOGIN: {
          if ("layout/common_dialog_no_login_0".equals(tag)) {
            return new NoLoginDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_no_login is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_DIALOG_NORMAL_MESSAGE_NOTIFICATION: {
          if ("layout/common_dialog_normal_message_notification_0".equals(tag)) {
            return new NormalMessageNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_normal_message_notification is invalid. Received: " + tag);
        }
        // Each case accepts exactly one tag. For example, layout id 7 with tag
        // "layout/common_dialog_share_1" skips the return and throws IllegalArgumentException.
        case  LAYOUT_COMMON_DIALOG_SHARE: {
          if ("layout/common_dialog_share_0".equals(tag)) {
            return new ShareDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_share is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_DIALOG_SHARE2: {
          if ("layout/common_dialog_share2_0".equals(tag)) {
            return new Share2DialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_dialog_share2 is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_INCLUDE_LAYOUT_TITLE: {
          if ("layout/common_include_layout_title_0".equals(tag)) {
            return new TitleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_include_layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMON_VERSION_UPDATE_DIALOG: {
          if ("layout/common_version_update_dialog_0".equals(tag)) {
            return new VersionUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_version_update_dialog is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only for layouts outside the table: every local id the table can hold has a
    // case above, and each case either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array yields null before any lookup.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. Whatever the layout, the method then returns null, so
    // this mapper never builds a binding from a view array; a known layout whose first view is
    // untagged throws instead.
    if (localizedLayoutId > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers see both as not found.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/common_dialog_main_ad_0" yields R.layout.common_dialog_main_ad. The
    // keys use the same "layout/<name>_0" form that getDataBinder checks, so both directions
    // agree.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known, mapped to "_all"; the SparseArray returns null for any other id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is made on each call. It is the data binding library's base adapters mapper,
    // listed so that its bindings are found too.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built only when convertBrIdToString first touches
   * sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Likewise, this table is built only on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/common_dialog_ablum_select_0", cc.jallarel.zxwk.cpt.common.R.layout.common_dialog_ablum_select);
      sKeys.put("layout/common_dialog_ask_for_login_0", cc.jallarel.zxwk.cpt.common.R.layout.common_dialog_ask_for_login);
      sKeys.put("layout/common_dialog_auto_install_apk_0", cc.jallarel.zxwk.cpt.common.R.layout.common_dialog_auto_install_apk);
      sKeys.put("layout/common_dialog_main_ad_0", cc.jallarel.zxwk.cpt.common.R.layout.common_dialog_main_ad);
      sKeys.put("layout/common_dialog_no_login_0", cc.jallarel.zxwk.cpt.common.R.layout.common_dialog_no_login);
      sKeys.put("layout/common_dialog_normal_message_notification_0", cc.jallarel.zxwk.cpt.common.R.layout.common_dialog_normal_message_notification);
      sKeys.put("layout/common_dialog_share_0", cc.jallarel.zxwk.cpt.common.R.layout.common_dialog_share);
      sKeys.put("layout/common_dialog_share2_0", cc.jallarel.zxwk.cpt.common.R.layout.common_dialog_share2);
      sKeys.put("layout/common_include_layout_title_0", cc.jallarel.zxwk.cpt.common.R.layout.common_include_layout_title);
      sKeys.put("layout/common_version_update_dialog_0", cc.jallarel.zxwk.cpt.common.R.layout.common_version_update_dialog);
    }
  }
}
