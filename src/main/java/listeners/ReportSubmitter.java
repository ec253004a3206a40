package listeners;

/**
 * Every call carries a tag string as its first argument.
 */
public interface ReportSubmitter {
    void showMessage(String tag, String message);

    void submitReport(String tag, String subject, String pageTitle, int itemId, String requestTag, String postId);
}
