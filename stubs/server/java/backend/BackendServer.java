// Part of the backend stand-in (stubs/server): the app's real REST backend can't be had.
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The backend stand-in: a small HTTP server on 127.0.0.1 answering the app's ApiInterface paths.
 * Tests: {@code BackendServer s = BackendServer.start(0); System.setProperty("ixrelor.baseUrl", s.baseUrl()); ... s.stop();}
 * By itself: {@code mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.BackendServer -Dexec.args=8080}
 */
public final class BackendServer {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;

    private BackendServer(HttpServer http, ExecutorService pool, Store store) {
        this.http = http;
        this.pool = pool;
        this.store = store;
    }

    /** Every API module registers its routes here (one line each). */
    private static void registerModules(Router r, Store s) {
        StartApi.register(r, s);
        AccountApi.register(r, s);
        HomeApi.register(r, s);
        FilesApi.register(r, s);
        CareApi.register(r, s);
        VitalsApi.register(r, s);
        GrowthApi.register(r, s);
        VaccinationApi.register(r, s);
        DevelopmentApi.register(r, s);
        SurveyApi.register(r, s);
        ReportsApi.register(r, s);
        MemoriesApi.register(r, s);
        ExpertsApi.register(r, s);
        PackagesApi.register(r, s);
        PaymentApi.register(r, s);
        HealthCardApi.register(r, s);
        BadgesApi.register(r, s);
    }

    /** Starts on the port (0 = any free port), bound to 127.0.0.1, with fresh state from the data file. */
    public static BackendServer start(int port) throws IOException {
        Store store = Store.load();
        Router router = new Router(store);
        registerModules(router, store);
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 64);
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", router::handle);
        http.start();
        BackendServer server = new BackendServer(http, pool, store);
        store.setBaseUrl(server.baseUrl());
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        String p = args.length > 0 ? args[0] : System.getProperty("port", "8080");
        BackendServer server = start(Integer.parseInt(p.trim()));
        System.out.println("Backend stand-in listening at " + server.baseUrl());
        Thread.currentThread().join();
    }
}
