package user.data;

/**
 * The data part of the sms_code answer. The app reads only the code and msg around it.
 */
public class CaptchaSendResult {
}
