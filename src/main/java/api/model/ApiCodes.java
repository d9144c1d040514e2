package api.model;

/** Answer codes of the app's server. */
public interface ApiCodes {
    int STATUS_CODE_102 = 102;
    int SUCCESS = STATUS_CODE_102;
}
