/*
 * Gson model for the reports array. getReports returns the field itself, which is null if the key
 * is missing.
 */
package app.forumlist;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * Data of BBS/perm_report: the report reasons.
 */
public class ReportList {

    @SerializedName("reports")
    private ArrayList<String> reports;

    public ArrayList<String> getReports() {
        return reports;
    }
}
