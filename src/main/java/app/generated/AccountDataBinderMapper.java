/*
 * Maps this module's seven layouts to their binding classes for the data binding runtime. A layout
 * resource id is first turned into a local code through LAYOUT_ID_TO_CODE. The root view's tag
 * must then equal that layout's expected tag string before the matching binding is built, and
 * unknown layouts return null. getLayoutId reverses the lookup from tag string to resource id,
 * convertBrIdToString names binding variable ids, and collectDependencies lists the mappers this
 * one relies on.
 */
package app.generated;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import account.binding.ActivityPhoneRegisterBindingImpl;
import account.binding.ActivityRegisterPerfectInformationBindingImpl;
import account.binding.DialogPictureCodeBindingImpl;
import account.binding.ForgetPwdBindingImpl;
import account.binding.LoginPwdBindingImpl;
import account.binding.LoginSmsBindingImpl;
import account.binding.TitleLayoutBindingImpl;

import com.appbyme.app239109.R;
import cc.jallarel.zxwk.cpt.common.CommonDataBinderMapper;
import h5.core.H5DataBinderMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper for account
 */
public class AccountDataBinderMapper extends DataBinderMapper {

    /**
     * Local codes start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
     * that the layout is not one of these.
     */
    private static final int LAYOUT_FORGET_PWD = 1;
    private static final int LAYOUT_LOGIN_PASSWORD = 2;
    private static final int LAYOUT_LOGIN_SMS_CODE = 3;
    private static final int LAYOUT_REGISTER = 4;
    private static final int LAYOUT_REGISTER_PERFECT_INFORMATION = 5;
    private static final int LAYOUT_DIALOG_PICTURE_CODE = 6;
    private static final int LAYOUT_INCLUDETITLE = 7;

    private static final SparseIntArray LAYOUT_ID_TO_CODE = new SparseIntArray(7);

    static {
        LAYOUT_ID_TO_CODE.put(R.layout.account_activity_forget_pwd, LAYOUT_FORGET_PWD);
        LAYOUT_ID_TO_CODE.put(R.layout.account_activity_login_password, LAYOUT_LOGIN_PASSWORD);
        LAYOUT_ID_TO_CODE.put(R.layout.account_activity_login_sms_code, LAYOUT_LOGIN_SMS_CODE);
        LAYOUT_ID_TO_CODE.put(R.layout.account_activity_register, LAYOUT_REGISTER);
        LAYOUT_ID_TO_CODE.put(R.layout.account_activity_register_perfect_information, LAYOUT_REGISTER_PERFECT_INFORMATION);
        LAYOUT_ID_TO_CODE.put(R.layout.account_dialog_picture_code, LAYOUT_DIALOG_PICTURE_CODE);
        LAYOUT_ID_TO_CODE.put(R.layout.account_include_layout_title, LAYOUT_INCLUDETITLE);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        // Example: R.layout.account_activity_login_password gives code 2. The view is accepted
        // only if its tag is exactly "layout/account_activity_login_password_0", and the result is
        // a LoginPwdBindingImpl.
        int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
        // A layout outside the table gives code 0, skips the switch and ends in null, which leaves
        // the layout to other mappers.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // An untagged view cannot be checked against its layout, so it is rejected with an
            // exception instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FORGET_PWD: {
                    if ("layout/account_activity_forget_pwd_0".equals(tag)) {
                        return new ForgetPwdBindingImpl(bindingComponent, view);
                    }
                    // A tag that does not match the expected string throws, rather than building a
                    // binding over a view tree of the wrong shape.
                    throw new IllegalArgumentException("The tag for account_activity_forget_pwd is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGIN_PASSWORD: {
                    if ("layout/account_activity_login_password_0".equals(tag)) {
                        return new LoginPwdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_login_password is invalid. Received: " + tag);
                }
                case  LAYOUT_LOGIN_SMS_CODE: {
                    if ("layout/account_activity_login_sms_code_0".equals(tag)) {
                        return new LoginSmsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_login_sms_code is invalid. Received: " + tag);
                }
                case  LAYOUT_REGISTER: {
                    if ("layout/account_activity_register_0".equals(tag)) {
                        return new ActivityPhoneRegisterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_register is invalid. Received: " + tag);
                }
                case  LAYOUT_REGISTER_PERFECT_INFORMATION: {
                    if ("layout/account_activity_register_perfect_information_0".equals(tag)) {
                        return new ActivityRegisterPerfectInformationBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_activity_register_perfect_information is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_PICTURE_CODE: {
                    if ("layout/account_dialog_picture_code_0".equals(tag)) {
                        return new DialogPictureCodeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_dialog_picture_code is invalid. Received: " + tag);
                }
                case  LAYOUT_INCLUDETITLE: {
                    if ("layout/account_include_layout_title_0".equals(tag)) {
                        return new TitleLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for account_include_layout_title is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup is made.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_ID_TO_CODE.get(layoutId);
        // For known layouts, this overload only requires that the first view is tagged. Every path
        // here ends in null or an exception, so no binding is ever built from a view array.
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the same value returned for an unknown tag.
        if (tag == null) {
            return 0;
        }
        // Tags are looked up in LayoutTagMap, which is the inverse of the tag checks in
        // getDataBinder.
        Integer tmpVal = LayoutTagMap.LAYOUT_TAG_TO_ID.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only ids 0 ("_all") and 1 ("viewModel") have names; SparseArray.get returns null for any
        // other id.
        String tmpVal = InfoNameMap.INFO_NAMES.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list holding a fresh instance of each dependency mapper: the base
        // adapters mapper first, then the common mapper, then the H5 mapper.
        List<DataBinderMapper> result = new ArrayList<>(3);
        result.add(new DataBinderMapperImpl());
        result.add(new CommonDataBinderMapper());
        result.add(new H5DataBinderMapper());
        return result;
    }

    /**
     * The table sits in a nested class, so it is filled only when the class is first used.
     */
    private static class InfoNameMap {
        static final SparseArray<String> INFO_NAMES = new SparseArray<String>(3);
        static {
            INFO_NAMES.put(0, "_all");
            INFO_NAMES.put(1, "viewModel");
        }
    }

    /**
     * The keys are the same tag strings that getDataBinder compares against, and the values are
     * the matching layout resource ids.
     */
    private static class LayoutTagMap {
        static final HashMap<String, Integer> LAYOUT_TAG_TO_ID = new HashMap<String, Integer>(7);
        static {
            LAYOUT_TAG_TO_ID.put("layout/account_activity_forget_pwd_0", R.layout.account_activity_forget_pwd);
            LAYOUT_TAG_TO_ID.put("layout/account_activity_login_password_0", R.layout.account_activity_login_password);
            LAYOUT_TAG_TO_ID.put("layout/account_activity_login_sms_code_0", R.layout.account_activity_login_sms_code);
            LAYOUT_TAG_TO_ID.put("layout/account_activity_register_0", R.layout.account_activity_register);
            LAYOUT_TAG_TO_ID.put("layout/account_activity_register_perfect_information_0", R.layout.account_activity_register_perfect_information);
            LAYOUT_TAG_TO_ID.put("layout/account_dialog_picture_code_0", R.layout.account_dialog_picture_code);
            LAYOUT_TAG_TO_ID.put("layout/account_include_layout_title_0", R.layout.account_include_layout_title);
        }
    }
}
