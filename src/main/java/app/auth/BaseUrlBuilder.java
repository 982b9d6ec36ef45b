package app.auth;

/**
 * Base of the URL table (ServiceUrls): the one place the service hosts come from. Each host keeps
 * the value the code names, unless the system property {@link #BASE_URL_PROPERTY} is set (for
 * example to "http://127.0.0.1:8080/"), which then stands for every host.
 */
public abstract class BaseUrlBuilder {
    public static final String BASE_URL_PROPERTY = "classroom.base.url";
    /** Sets the FTP port of the stored FTP host, which is otherwise FTP's own port 21. */
    public static final String FTP_PORT_PROPERTY = "classroom.ftp.port";

    public static int ftpPort() {
        return Integer.getInteger(FTP_PORT_PROPERTY, 21);
    }

    /**
     * The set base URL in place of defaultHost, ending in "/" only where defaultHost does, so that
     * the paths joined to it stay as they are.
     */
    public static String host(String defaultHost) {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl == null || baseUrl.isEmpty()) {
            return defaultHost;
        }
        if (baseUrl.endsWith("/")) {
            baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
        }
        return defaultHost.endsWith("/") ? baseUrl + "/" : baseUrl;
    }
}
