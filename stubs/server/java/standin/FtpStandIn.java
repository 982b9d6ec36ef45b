package standin;

import org.apache.ftpserver.DataConnectionConfigurationFactory;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.Authority;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.Listener;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Comparator;
import java.util.stream.Stream;

/**
 * The college's FTP server, stood in for by Apache FtpServer on 127.0.0.1: one user from the data
 * file (ftp.user / ftp.password) with a temporary home folder holding the ftp.directory folder.
 */
final class FtpStandIn {
    private final int requestedPort;
    private final Store store;
    private FtpServer server;
    private Listener listener;
    private Path home;

    FtpStandIn(int port, Store store) {
        this.requestedPort = port;
        this.store = store;
    }

    void start() throws Exception {
        home = Files.createTempDirectory("standin-ftp");
        Files.createDirectories(home.resolve(store.ftp().get("directory").getAsString().replaceAll("^/+", "")));

        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        BaseUser user = new BaseUser();
        user.setName(store.ftp().get("user").getAsString());
        user.setPassword(store.ftp().get("password").getAsString());
        user.setHomeDirectory(home.toString());
        user.setAuthorities(Collections.<Authority>singletonList(new WritePermission()));
        users.save(user);

        ListenerFactory listenerFactory = new ListenerFactory();
        listenerFactory.setServerAddress("127.0.0.1");
        listenerFactory.setPort(requestedPort);
        DataConnectionConfigurationFactory dataConnection = new DataConnectionConfigurationFactory();
        dataConnection.setPassiveAddress("127.0.0.1");
        dataConnection.setPassiveExternalAddress("127.0.0.1");
        listenerFactory.setDataConnectionConfiguration(dataConnection.createDataConnectionConfiguration());
        listener = listenerFactory.createListener();

        FtpServerFactory factory = new FtpServerFactory();
        factory.setUserManager(users);
        factory.addListener("default", listener);
        server = factory.createServer();
        server.start();
    }

    int port() {
        return listener.getPort();
    }

    Path home() {
        return home;
    }

    void stop() {
        if (server != null) {
            server.stop();
        }
        if (home != null) {
            try (Stream<Path> files = Files.walk(home)) {
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
