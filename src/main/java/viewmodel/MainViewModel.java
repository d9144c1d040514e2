/*
 * Loads three things for the main page through the repository: a banner list, a version update and
 * the forum's smiley configuration. Each request has its own callback and none waits for another.
 * Banners reach bannerLiveData only when the answer succeeded with at least one banner. Smilies
 * are written to the app preferences as a code-to-URL map and as a list. The update answer is kept
 * in updateInfo and then compared with the installed version. checkInstallStatus can be called
 * again later to recompute updateLiveData from that stored answer, and cancelDownload uses the
 * same answer to find the download to stop.
 */
package viewmodel;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import api.model.ApiCodes;
import app.repository3.HomeRepository;
import app.update.UpdateInfo;
import app.viewmodel.BaseViewModel;
import cc.jallarel.zxwk.cpt.common.bean.BannerListBean;
import cc.jallarel.zxwk.cpt.common.bean.SmileyList;
import cc.jallarel.zxwk.cpt.common.utils.AppPreferences;

import downloader.DownloadManager;

import java.util.HashMap;
import java.util.Map;

/**
 * The main page's view model: the start-up ad, the version update and the forum's smilies.
 * updateLiveData carries the update while the server's version is newer than the installed one,
 * else null.
 */
public class MainViewModel extends BaseViewModel<HomeRepository> {
    public final MutableLiveData<BannerListBean> bannerLiveData = new MutableLiveData<>();
    public final MutableLiveData<UpdateInfo> updateLiveData = new MutableLiveData<>();
    /**
     * Last update answer, or null after a failed one; read by checkInstallStatus and
     * cancelDownload.
     */
    private UpdateInfo updateInfo;

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public HomeRepository createState() {
        // The object returned here is what the requests below reach through state.
        return new HomeRepository();
    }

    public void requestData() {
        state.loadBanners(response -> {
            // Any other code, a null body or an empty list leaves the previous banner value
            // untouched, so observers never receive an empty banner list.
            if (response.code == ApiCodes.STATUS_CODE_102 && response.data != null
                    && response.data.getBannerList() != null && !response.data.getBannerList().isEmpty()) {
                bannerLiveData.setValue(response.data);
            }
        });
        state.loadVersionUpdate(response -> {
            // A failed answer clears any earlier update, so the check that follows posts null.
            updateInfo = response.code == ApiCodes.STATUS_CODE_102 ? response.data : null;
            checkInstallStatus();
        });
        state.loadConfig(response -> {
            if (response.code == ApiCodes.STATUS_CODE_102 && response.data != null && response.data.getSmilies() != null) {
                // A code that appears twice keeps the later URL in the map, while the list is
                // saved whole, duplicates included.
                Map<String, String> emojiMap = new HashMap<>();
                for (SmileyList.Smiley smiley : response.data.getSmilies()) {
                    emojiMap.put(smiley.getCode(), smiley.getUrl());
                }
                AppPreferences.setEmojiMap(emojiMap);
                AppPreferences.setEmojiList(response.data.getSmilies());
            }
        });
    }

    public void checkInstallStatus() {
        // Posts the update only when the server's version is strictly newer; an equal or older
        // version, or a null one, posts null.
        updateLiveData.setValue(updateInfo != null && isNewer(updateInfo.getVersion(), installedVersion()) ? updateInfo : null);
    }

    public void cancelDownload() {
        if (updateInfo != null) {
            DownloadManager.getInstance().cancel(updateInfo.getUpdateUrl());
        }
    }

    private String installedVersion() {
        try {
            return getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty name splits into one empty part that parses as 0, so any server version
            // with a non-zero part counts as newer.
            return "";
        }
    }

    /** Compares dotted version numbers part by part: "2.0.13" is newer than "2.0.12". */
    static boolean isNewer(String version, String installed) {
        if (version == null || installed == null) {
            return false;
        }
        String[] a = version.split("\\.");
        String[] b = installed.split("\\.");
        // Missing parts count as 0: "2.0" against "2.0.0" is equal at every step and returns
        // false, while "2.1" against "2.0.9" is decided at the second part, 1 > 0.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? parse(a[i]) : 0;
            int y = i < b.length ? parse(b[i]) : 0;
            if (x != y) {
                // The first part that differs decides the result; later parts are not looked at.
                return x > y;
            }
        }
        return false;
    }

    private static int parse(String part) {
        try {
            return Integer.parseInt(part.trim());
        } catch (NumberFormatException e) {
            // A part that is not a whole number, such as "1a", counts as 0, so "2.1a" and "2.0"
            // compare as equal and neither is newer.
            return 0;
        }
    }
}
