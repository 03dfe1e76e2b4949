/*
 * Records app heartbeats and later drains them into one compact string. flushHeartbeats queues
 * recordHeartbeat on the background executor, which stores the current time with the user agent;
 * getHeartbeatsBase64 queues buildHeartbeatPayload, which reads every stored record, deletes them
 * and returns gzipped Base64 JSON. checkHeartbeat answers synchronously whether a heartbeat is due
 * and marks it sent. All three storage paths hold this object's lock, and both task methods skip
 * storage while the device user is locked.
 */
package heartbeat;

import androidx.core.os.UserManagerCompat;

import com.google.firebase.inject.Provider;

import com.google.firebase.platforminfo.UserAgentPublisher;

import com.google.firebase.FirebaseApp;

import android.content.Context;
import android.util.Base64;
import android.util.Base64OutputStream;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import com.google.firebase.components.Qualified;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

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

  /**
   * When built through the private constructor, each get() constructs a new HeartbeatStorage from
   * the context and persistence key; nothing here caches it.
   */
  private final Provider<HeartbeatStorage> storage;
  /**
   * Only its size is consulted: an empty set makes flushHeartbeats skip recording.
   */
  private final Set<HeartbeatSource> registeredComponents;

  /**
   * Runs recordHeartbeat and buildHeartbeatPayload off the caller's thread; create supplies the
   * Background-qualified executor.
   */
  private final Executor executor;
  private final Provider<UserAgentPublisher> userAgentProvider;
  private final Context appContext;

  private HeartbeatController(
      Context applicationContext,
      String persistenceKey,
      Set<HeartbeatSource> registeredComponents,
      Provider<UserAgentPublisher> userAgentProvider,
      Executor executor) {
    this(
        () -> HeartbeatController.createStorage(applicationContext, persistenceKey),
        registeredComponents,
        executor,
        userAgentProvider,
        applicationContext);
  }

  public static Component<HeartbeatController> getComponent() {
    // The same Qualified key is declared as a dependency below and looked up in create, so both
    // uses must refer to one key.
    Qualified<Executor> blockingExecutor = Qualified.qualified(com.google.firebase.annotations.concurrent.Background.class, Executor.class);

    // One instance is registered under all three types, so asking for the publisher or the checker
    // yields the same controller and shares its lock.
    return Component.builder(HeartbeatController.class, HeartbeatPublisher.class, HeartbeatChecker.class)
        .add(Dependency.required(Context.class))
        .add(Dependency.required(FirebaseApp.class))
        .add(Dependency.setOf(HeartbeatSource.class))
        .add(Dependency.requiredProvider(UserAgentPublisher.class))
        .add(Dependency.required(blockingExecutor))
        .factory(container -> create(blockingExecutor, container))
        .build();
  }

  private static HeartbeatController create(Qualified<Executor> blockingExecutor,
      ComponentContainer container) {
    // Arguments follow the private constructor's order; getPersistenceKey() gives the
    // persistenceKey.
    return new HeartbeatController(
        container.get(Context.class),
        container.get(FirebaseApp.class).getPersistenceKey(),
        container.setOf(HeartbeatSource.class),
        container.getProvider(UserAgentPublisher.class),
        (Executor) container.get(blockingExecutor));
  }

  /** Encodes all stored heartbeats as gzipped, URL-safe Base64 JSON and clears the storage. */
  private String buildHeartbeatPayload() throws IOException, JSONException {
    // Holding the lock across read and delete keeps a concurrent recordHeartbeat from adding a
    // record between the two calls, where deleteAll would remove it unread.
    synchronized (this) {
      HeartbeatStorage hb_storage = storage.get();
      List<HeartbeatRecord> heartbeats = hb_storage.getAllHeartbeats();
      // Records are removed before encoding, so if anything below throws they are neither kept in
      // storage nor returned.
      hb_storage.deleteAll();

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
      // Bytes flow gzip, then Base64, then the buffer; closing runs in reverse, gzip first writing
      // its trailer, then Base64 flushing its last group, so the buffer is complete only after the
      // block ends. Without padding, 5 gzip bytes become 7 characters instead of 8.
      try (Base64OutputStream base64OutputStream =
          new Base64OutputStream(
              byteArrayOutputStream, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
          GZIPOutputStream gzipOutputStream = new GZIPOutputStream(base64OutputStream)) {
        gzipOutputStream.write(request.toString().getBytes("UTF-8"));
      }
      // Base64 output is plain ASCII, so decoding it as UTF-8 returns the same characters.
      return byteArrayOutputStream.toString("UTF-8");
    }
  }

  private static HeartbeatStorage createStorage(Context applicationContext, String persistenceKey) {
    HeartbeatStorage heartbeatStorage = new HeartbeatStorage(applicationContext, persistenceKey);

    return heartbeatStorage;
  }

  private Void recordHeartbeat() {
    synchronized (this) {
      HeartbeatStorage heartbeatStorage = storage.get();
      long nowMillis = System.currentTimeMillis();
      // The user agent is read from its provider on every call, so a changed agent string is
      // picked up by the next record.
      heartbeatStorage.storeHeartbeat(nowMillis, userAgentProvider.get().getUserAgent());
      // Returning null Void lets this method serve as the Callable that Tasks.call expects.
      return null;
    }
  }

  @Override
  public Task<String> getHeartbeatsBase64() {
    // When the user is still locked, the task resolves to an empty string and storage is left
    // untouched.
    if (!UserManagerCompat.isUserUnlocked(appContext)) {
      return Tasks.forResult("");
    }

    // Exceptions from buildHeartbeatPayload, such as IOException or JSONException, surface as a
    // failed Task rather than being thrown here.
    return Tasks.call(executor, this::buildHeartbeatPayload);
  }

  @Override
  public synchronized Result checkHeartbeat(String fis) {
    long nowMillis = System.currentTimeMillis();
    HeartbeatStorage heartbeatStorage = storage.get();
    // Check and mark run under the same lock as the other storage paths, so two concurrent calls
    // cannot both see the heartbeat as due before either marks it.
    if (heartbeatStorage.isHeartbeatDue(nowMillis)) {
      heartbeatStorage.markHeartbeatSent();
      return Result.GLOBAL;
    }

    return Result.NONE;
  }

  /** Records a heartbeat for the current user agent on the executor. */
  public Task<Void> flushHeartbeats() {
    // With no HeartbeatSource registered, the task completes with null at once and storage is
    // never touched.
    if (registeredComponents.size() <= 0) {
      return Tasks.forResult(null);
    }
    // A locked user likewise gets an immediately completed task with null, leaving storage
    // untouched.
    if (!UserManagerCompat.isUserUnlocked(appContext)) {
      return Tasks.forResult(null);
    }

    return Tasks.call(executor, this::recordHeartbeat);
  }

  /**
   * Takes the storage provider directly, whereas the private constructor wraps createStorage in a
   * lambda; the set parameter is kept as registeredComponents.
   */
  HeartbeatController(
      Provider<HeartbeatStorage> storage,
      Set<HeartbeatSource> sdkHeartbeatInfoProviders,
      Executor executor,
      Provider<UserAgentPublisher> userAgentProvider,
      Context appContext) {
    this.storage = storage;
    this.registeredComponents = sdkHeartbeatInfoProviders;

    this.executor = executor;
    this.userAgentProvider = userAgentProvider;
    this.appContext = appContext;
  }
}
