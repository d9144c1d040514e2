/*
 * Gson model of a geocoder reply: a numeric status and a result whose formatted_address key is
 * read into address.
 */
package app.model.remote;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the map geocoder (geocoder/v2, output=json).
 */
public class GeocodeResponse {

    @SerializedName("status")
    private int status;
    /**
     * Null when the reply has no result key.
     */
    @SerializedName("result")
    private Result result;

    public int getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {

        @SerializedName("formatted_address")
        private String address;

        public String getAddress() {
            return address;
        }
    }
}
