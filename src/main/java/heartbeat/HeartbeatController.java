package heartbeat;

import C1.u_2;

import G8.b_2;

import P8.i_2;

import V7.f_2;

import android.content.Context;
import android.util.Base64;
import android.util.Base64OutputStream;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import e8.F_2;
import e8.c_2;
import e8.e_2;
import e8.r_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stores heartbeats and hands them out as an encoded payload. */
public class HeartbeatController implements HeartbeatPublisher, HeartbeatChecker {

  private final b_2<HeartbeatStorage> storage;
  private final Set<HeartbeatSource> registeredComponents;

  private final Executor executor;
  private final b_2<i_2> userAgentProvider;
  private final Context appContext;

  private HeartbeatController(
      Context applicationContext,
      String persistenceKey,
      Set<HeartbeatSource> registeredComponents,
      b_2<i_2> userAgentProvider,
      Executor executor) {
    // createStorage runs only when the lambda is invoked, not while this constructor runs.
    this(
        () -> HeartbeatController.createStorage(applicationContext, persistenceKey),
        registeredComponents,
        executor,
        userAgentProvider,
        applicationContext);
  }

  public static c_2<HeartbeatController> getComponent() {
    // The same key object is used in the dependency list and in create, so the executor fetched
    // matches the declared one.
    F_2<Executor> blockingExecutor = F_2.a(b8.a_2.class, Executor.class);

    // One instance is registered under all three types, so publisher and checker callers share its
    // storage and lock.
    return c_2.f(HeartbeatController.class, HeartbeatPublisher.class, HeartbeatChecker.class)
        .b(r_2.l(Context.class))
        .b(r_2.l(f_2.class))
        .b(r_2.o(HeartbeatSource.class))
        .b(r_2.n(i_2.class))
        .b(r_2.k(blockingExecutor))
        .f(container -> create(blockingExecutor, container))
        .d();
  }

  private static HeartbeatController create(F_2<Executor> blockingExecutor,
      e_2 container) {
    // Arguments follow the private constructor's order; the result of o() becomes the
    // persistenceKey.
    return new HeartbeatController(
        container.a(Context.class),
        container.a(f_2.class).o(),
        container.c(HeartbeatSource.class),
        container.e(i_2.class),
        (Executor) container.d(blockingExecutor));
  }

  /** Encodes all stored heartbeats as gzipped, URL-safe Base64 JSON and clears the storage. */
  private String buildHeartbeatPayload() throws IOException, JSONException {
    // Shares the lock with recordHeartbeat, so a heartbeat stored concurrently is either read here
    // before the delete or kept for the next call.
    synchronized (this) {
      HeartbeatStorage hb_storage = storage.get();
      List<HeartbeatRecord> heartbeats = hb_storage.getAllHeartbeats();
      hb_storage.deleteAll();

      // With empty storage this still yields a payload with an empty array and version "2".
      JSONArray encodedHeartbeats = new JSONArray();
      for (int i = 0; i < heartbeats.size(); i++) {
        HeartbeatRecord heartbeat = heartbeats.get(i);
        JSONObject heartbeatObject = new JSONObject();
        heartbeatObject.put("agent", heartbeat.getAgent());
        heartbeatObject.put("dates", new JSONArray(heartbeat.getDates()));
        encodedHeartbeats.put(heartbeatObject);
      }

      JSONObject request = new JSONObject();
      request.put("heartbeats", encodedHeartbeats);
      request.put("version", "2");
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      // Gzip wraps Base64, so JSON is compressed first and then encoded; Base64 output has no
      // padding and no line breaks.
      try (Base64OutputStream base64OutputStream =
          new Base64OutputStream(
              byteArrayOutputStream, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
          GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
        gzipOutputStream.write(request.toString().getBytes("UTF-8"));
      }
      // Read only after try-with-resources closes gzip, then Base64; earlier reads miss the gzip
      // trailer and final Base64 characters.
      return byteArrayOutputStream.toString("UTF-8");
    }
  }

  private static HeartbeatStorage createStorage(Context applicationContext, String persistenceKey) {
    HeartbeatStorage heartbeatStorage = new HeartbeatStorage(applicationContext, persistenceKey);

    return heartbeatStorage;
  }

  /**
   * Returns Void so it can be passed to Tasks.call; the value is always null.
   */
  private Void recordHeartbeat() {
    synchronized (this) {
      HeartbeatStorage heartbeatStorage = storage.get();
      long nowMillis = System.currentTimeMillis();
      heartbeatStorage.storeHeartbeat(nowMillis, userAgentProvider.get().getUserAgent());
      return null;
    }
  }

  @Override
  public Task<String> getHeartbeatsBase64() {
    // When u_2.a returns false, the task resolves to an empty string and storage is left
    // untouched.
    if (!u_2.a(appContext)) {
      return Tasks.forResult("");
    }

    return Tasks.call(executor, this::buildHeartbeatPayload);
  }

  @Override
  public synchronized Result checkHeartbeat(String fis) {
    long nowMillis = System.currentTimeMillis();
    HeartbeatStorage heartbeatStorage = storage.get();
    if (heartbeatStorage.isHeartbeatDue(nowMillis)) {
      heartbeatStorage.markHeartbeatSent();
      return Result.GLOBAL;
    }

    return Result.NONE;
  }

  /** Records a heartbeat for the current user agent on the executor. */
  public Task<Void> flushHeartbeats() {
    // With no registered HeartbeatSource nothing is stored and the task resolves to null.
    if (registeredComponents.size() <= 0) {
      return Tasks.forResult(null);
    }
    if (!u_2.a(appContext)) {
      return Tasks.forResult(null);
    }

    return Tasks.call(executor, this::recordHeartbeat);
  }

  /**
   * Takes the storage supplier as given; the private constructor routes through here.
   */
  HeartbeatController(
      b_2<HeartbeatStorage> storage,
      Set<HeartbeatSource> sdkHeartbeatInfoProviders,
      Executor executor,
      b_2<i_2> userAgentProvider,
      Context appContext) {
    this.storage = storage;
    this.registeredComponents = sdkHeartbeatInfoProviders;

    this.executor = executor;
    this.userAgentProvider = userAgentProvider;
    this.appContext = appContext;
  }
}
