/*
 * Maps this module's layout resources to their data binding classes. A layout resource id is first
 * turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the
 * root view's tag against the expected "layout/<name>_0" string before it builds the binding.
 * getLayoutId does the reverse lookup, from such a tag to a resource id, through LayoutTagIdMap,
 * and convertBrIdToString names binding variable ids through BrIdNameMap. Every table is static
 * and filled once in a static initializer. Adding a layout therefore needs a new code, a lookup
 * entry, a switch case and a tag entry, all kept in step.
 */
package cc.jallarel.zxwk.cpt.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.AccountDataBinderMapper;
import app.mine.binding.AboutBindingImpl;
import app.mine.binding.FeedbackBindingImpl;
import app.mine.binding.MineTabBinding;
import app.mine.binding.MineFullnameBindingImpl;
import app.mine.binding.MineHelpCenterBindingImpl;
import app.mine.binding.MineJoinVipBindingImpl;
import app.mine.binding.MineMyccBindingImpl;
import app.mine.binding.MineMyinfoBindingImpl;
import app.mine.binding.MineMyinfoUsernameeditBindingImpl;
import app.mine.binding.PayBinding;
import app.mine.binding.PushSettingBindingImpl;
import app.mine.binding.SettingBindingImpl;
import app.mine.binding.MineLoginBinding;
import app.mine.binding.MineDialogCustomserviceBindingImpl;
import app.mine.binding.MineDialogSexSelectBindingImpl;
import app.mine.binding.MineDialogWechatBindingImpl;
import app.mine.binding.MineFragmentCollectionBindingImpl;
import app.mine.binding.FocusFansBindingImpl;
import app.mine.binding.MineMainBindingImpl;
import app.mine.binding.PostAndReplyBindingImpl;
import app.mine.binding.IncludeLayoutTitleBindingImpl;
import app.mine.binding.MineFragmentBindingImpl;
import app.mine.binding.TopLogoutBindingImpl;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import cc.jallarel.zxwk.cpt.common.CommonDataBinderMapper;
import h5.core.H5DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MineDataBinderMapper extends DataBinderMapper {
  /**
   * Local layout codes run from 1 to 23, and none is 0. SparseIntArray.get returns 0 for a missing
   * key, and getDataBinder reads 0 as "not a layout of this module". Each code must stay unique
   * because it selects exactly one switch case.
   */
  private static final int LAYOUT_MINEACTIVITYABOUTUS = 1;

  private static final int LAYOUT_MINEACTIVITYFEEDBACK = 2;

  private static final int LAYOUT_MINEACTIVITYFOUCSANDFANS = 3;

  private static final int LAYOUT_MINEACTIVITYFULLNAME = 4;

  private static final int LAYOUT_MINEACTIVITYHELPCENTER = 5;

  private static final int LAYOUT_MINEACTIVITYJOINVIP = 6;

  private static final int LAYOUT_MINEACTIVITYMYCC = 7;

  private static final int LAYOUT_MINEACTIVITYMYINFO = 8;

  private static final int LAYOUT_MINEACTIVITYMYINFOUSERNAMEEDIT = 9;

  private static final int LAYOUT_MINEACTIVITYPAYVIP = 10;

  private static final int LAYOUT_MINEACTIVITYPUSHSETTING = 11;

  private static final int LAYOUT_MINEACTIVITYSETTING = 12;

  private static final int LAYOUT_MINEACTIVITYSETTINGEDTIPSW = 13;

  private static final int LAYOUT_MINEDIALOGCUSTOMSERVICE = 14;

  private static final int LAYOUT_MINEDIALOGSEXSELECT = 15;

  private static final int LAYOUT_MINEDIALOGWECHAT = 16;

  private static final int LAYOUT_MINEFRAGMENTCOLLECTION = 17;

  private static final int LAYOUT_MINEFRAGMENTFCOUSANDFANS = 18;

  private static final int LAYOUT_MINEFRAGMENTMINEMAIN = 19;

  private static final int LAYOUT_MINEFRAGMENTPOSTANDREPLY = 20;

  private static final int LAYOUT_MINEINCLUDELAYOUTTITLE = 21;

  private static final int LAYOUT_MINELAYOUTTOPLOGIN = 22;

  private static final int LAYOUT_MINELAYOUTTOPLOGOUT = 23;

  /**
   * Maps a resource id to its local code, sized for the 23 layouts below. Layout ids from other
   * modules have no entry and read back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

  static {
    // Each entry pairs a layout resource with the code its switch case handles. A layout added
    // here without a matching case falls through the switch and yields null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_aboutus, LAYOUT_MINEACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_feedback, LAYOUT_MINEACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_foucsandfans, LAYOUT_MINEACTIVITYFOUCSANDFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_fullname, LAYOUT_MINEACTIVITYFULLNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_helpcenter, LAYOUT_MINEACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_joinvip, LAYOUT_MINEACTIVITYJOINVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_mycc, LAYOUT_MINEACTIVITYMYCC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_myinfo, LAYOUT_MINEACTIVITYMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_myinfo_usernameedit, LAYOUT_MINEACTIVITYMYINFOUSERNAMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_payvip, LAYOUT_MINEACTIVITYPAYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_pushsetting, LAYOUT_MINEACTIVITYPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting, LAYOUT_MINEACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_activity_setting_edtipsw, LAYOUT_MINEACTIVITYSETTINGEDTIPSW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_customservice, LAYOUT_MINEDIALOGCUSTOMSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_sex_select, LAYOUT_MINEDIALOGSEXSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_dialog_wechat, LAYOUT_MINEDIALOGWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_collection, LAYOUT_MINEFRAGMENTCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_fcousandfans, LAYOUT_MINEFRAGMENTFCOUSANDFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_mine_main, LAYOUT_MINEFRAGMENTMINEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_fragment_post_and_reply, LAYOUT_MINEFRAGMENTPOSTANDREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_include_layout_title, LAYOUT_MINEINCLUDELAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_top_login, LAYOUT_MINELAYOUTTOPLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mine_layout_top_logout, LAYOUT_MINELAYOUTTOPLOGOUT);
  }

  /**
   * Builds the binding for a single-root layout. Example: R.layout.mine_activity_mycc looks up to
   * 7, the view's tag must equal "layout/mine_activity_mycc_0", and a MineMyccBindingImpl is
   * returned for that view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A code of 0 means the layout is not in this module's table, so the tag check is skipped and
    // the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here, before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares with String.equals, so a tag that is not a String, or any other tag
      // value, reaches that case's IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_MINEACTIVITYABOUTUS: {
          if ("layout/mine_activity_aboutus_0".equals(tag)) {
            return new AboutBindingImpl(component, view);
          }
          // The message names the expected layout and includes the tag actually received.
          throw new IllegalArgumentException("The tag for mine_activity_aboutus is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYFEEDBACK: {
          if ("layout/mine_activity_feedback_0".equals(tag)) {
            return new FeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYFOUCSANDFANS: {
          if ("layout/mine_activity_foucsandfans_0".equals(tag)) {
            // The class returned for mine_activity_foucsandfans is MineTabBinding. Here and in
            // other cases, the binding type is set by the case body, not by the layout or constant
            // name.
            return new MineTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_foucsandfans is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYFULLNAME: {
          if ("layout/mine_activity_fullname_0".equals(tag)) {
            return new MineFullnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_fullname is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYHELPCENTER: {
          if ("layout/mine_activity_helpcenter_0".equals(tag)) {
            return new MineHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_helpcenter is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYJOINVIP: {
          if ("layout/mine_activity_joinvip_0".equals(tag)) {
            return new MineJoinVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_joinvip is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYCC: {
          if ("layout/mine_activity_mycc_0".equals(tag)) {
            return new MineMyccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_mycc is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYINFO: {
          if ("layout/mine_activity_myinfo_0".equals(tag)) {
            return new MineMyinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_myinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYINFOUSERNAMEEDIT: {
          if ("layout/mine_activity_myinfo_usernameedit_0".equals(tag)) {
            return new MineMyinfoUsernameeditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_myinfo_usernameedit is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPAYVIP: {
          if ("layout/mine_activity_payvip_0".equals(tag)) {
            return new PayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_payvip is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYPUSHSETTING: {
          if ("layout/mine_activity_pushsetting_0".equals(tag)) {
            return new PushSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_pushsetting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTING: {
          if ("layout/mine_activity_setting_0".equals(tag)) {
            return new SettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYSETTINGEDTIPSW: {
          if ("layout/mine_activity_setting_edtipsw_0".equals(tag)) {
            // mine_activity_setting_edtipsw is bound to MineLoginBinding, so any caller that casts
            // the result must expect that type.
            return new MineLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_setting_edtipsw is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDIALOGCUSTOMSERVICE: {
          if ("layout/mine_dialog_customservice_0".equals(tag)) {
            return new MineDialogCustomserviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_customservice is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDIALOGSEXSELECT: {
          if ("layout/mine_dialog_sex_select_0".equals(tag)) {
            return new MineDialogSexSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_sex_select is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEDIALOGWECHAT: {
          if ("layout/mine_dialog_wechat_0".equals(tag)) {
            return new MineDialogWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_dialog_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTCOLLECTION: {
          if ("layout/mine_fragment_collection_0".equals(tag)) {
            return new MineFragmentCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTFCOUSANDFANS: {
          if ("layout/mine_fragment_fcousandfans_0".equals(tag)) {
            // The fragment layout uses FocusFansBindingImpl, while the activity layout with a
            // similar name above uses MineTabBinding; they are separate classes.
            return new FocusFansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_fcousandfans is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTMINEMAIN: {
          if ("layout/mine_fragment_mine_main_0".equals(tag)) {
            return new MineMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_mine_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTPOSTANDREPLY: {
          if ("layout/mine_fragment_post_and_reply_0".equals(tag)) {
            return new PostAndReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_post_and_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEINCLUDELAYOUTTITLE: {
          if ("layout/mine_include_layout_title_0".equals(tag)) {
            return new IncludeLayoutTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_include_layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_MINELAYOUTTOPLOGIN: {
          if ("layout/mine_layout_top_login_0".equals(tag)) {
            // mine_layout_top_login yields a MineFragmentBindingImpl, and mine_layout_top_logout
            // below yields a TopLogoutBindingImpl.
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_layout_top_login is invalid. Received: " + tag);
        }
        case  LAYOUT_MINELAYOUTTOPLOGOUT: {
          if ("layout/mine_layout_top_logout_0".equals(tag)) {
            return new TopLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_layout_top_logout is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside this module, and for a positive code with no matching case.
    return null;
  }

  /**
   * Multi-root variant. Every path ends in null, so it never returns a binding; its only effect is
   * to throw when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since that read would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view carries a tag.
    return null;
  }

  /**
   * Reverse of the switch above: turns a root tag back into its layout resource id. Example:
   * "layout/mine_activity_feedback_0" gives R.layout.mine_activity_feedback, and any other string
   * gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // 0 is the not-found value, here for a null tag and below for an unknown one.
      return 0;
    }
    Integer tmpVal = LayoutTagIdMap.ID_BY_TAG.get(tag);
    // A missing entry comes back as null, and unboxing it would throw NullPointerException, so
    // null is mapped to 0 first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids 0 to 3 give "_all", "viewModel", "title" and "postReplyViewModel". Any other id is absent
   * from the table and yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdNameMap.NAME_BY_ID.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call, in this order: DataBinderMapperImpl, then
   * AccountDataBinderMapper, CommonDataBinderMapper and H5DataBinderMapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new DataBinderMapperImpl());
    result.add(new AccountDataBinderMapper());
    result.add(new CommonDataBinderMapper());
    result.add(new H5DataBinderMapper());
    return result;
  }

  /**
   * The id-to-name table sits in a nested class, so the JVM builds it only when
   * convertBrIdToString first touches it.
   */
  private static class BrIdNameMap {
    final static SparseArray<String> NAME_BY_ID = new SparseArray<String>(3);

    static {
      // Id 0 is named "_all"; ids 1 to 3 hold the variable names this module binds.
      NAME_BY_ID.put(0, "_all");
      NAME_BY_ID.put(1, "viewModel");
      NAME_BY_ID.put(2, "title");
      NAME_BY_ID.put(3, "postReplyViewModel");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId, also built on first use. Its keys must match exactly
   * the strings tested in getDataBinder.
   */
  private static class LayoutTagIdMap {
    final static HashMap<String, Integer> ID_BY_TAG = new HashMap<String, Integer>(23);

    static {
      // Each key wraps the layout name as "layout/<name>_0", the same string getDataBinder expects
      // on that layout's root view.
      ID_BY_TAG.put("layout/mine_activity_aboutus_0", R.layout.mine_activity_aboutus);
      ID_BY_TAG.put("layout/mine_activity_feedback_0", R.layout.mine_activity_feedback);
      ID_BY_TAG.put("layout/mine_activity_foucsandfans_0", R.layout.mine_activity_foucsandfans);
      ID_BY_TAG.put("layout/mine_activity_fullname_0", R.layout.mine_activity_fullname);
      ID_BY_TAG.put("layout/mine_activity_helpcenter_0", R.layout.mine_activity_helpcenter);
      ID_BY_TAG.put("layout/mine_activity_joinvip_0", R.layout.mine_activity_joinvip);
      ID_BY_TAG.put("layout/mine_activity_mycc_0", R.layout.mine_activity_mycc);
      ID_BY_TAG.put("layout/mine_activity_myinfo_0", R.layout.mine_activity_myinfo);
      ID_BY_TAG.put("layout/mine_activity_myinfo_usernameedit_0", R.layout.mine_activity_myinfo_usernameedit);
      ID_BY_TAG.put("layout/mine_activity_payvip_0", R.layout.mine_activity_payvip);
      ID_BY_TAG.put("layout/mine_activity_pushsetting_0", R.layout.mine_activity_pushsetting);
      ID_BY_TAG.put("layout/mine_activity_setting_0", R.layout.mine_activity_setting);
      ID_BY_TAG.put("layout/mine_activity_setting_edtipsw_0", R.layout.mine_activity_setting_edtipsw);
      ID_BY_TAG.put("layout/mine_dialog_customservice_0", R.layout.mine_dialog_customservice);
      ID_BY_TAG.put("layout/mine_dialog_sex_select_0", R.layout.mine_dialog_sex_select);
      ID_BY_TAG.put("layout/mine_dialog_wechat_0", R.layout.mine_dialog_wechat);
      ID_BY_TAG.put("layout/mine_fragment_collection_0", R.layout.mine_fragment_collection);
      ID_BY_TAG.put("layout/mine_fragment_fcousandfans_0", R.layout.mine_fragment_fcousandfans);
      ID_BY_TAG.put("layout/mine_fragment_mine_main_0", R.layout.mine_fragment_mine_main);
      ID_BY_TAG.put("layout/mine_fragment_post_and_reply_0", R.layout.mine_fragment_post_and_reply);
      ID_BY_TAG.put("layout/mine_include_layout_title_0", R.layout.mine_include_layout_title);
      ID_BY_TAG.put("layout/mine_layout_top_login_0", R.layout.mine_layout_top_login);
      ID_BY_TAG.put("layout/mine_layout_top_logout_0", R.layout.mine_layout_top_logout);
    }
  }
}
