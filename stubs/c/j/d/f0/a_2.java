// Stand-in for the obfuscated FirebaseRemoteConfig setConfigSettingsAsync body (c.j.d.f0.a): stores the settings.
package c.j.d.f0;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

public class a_2 implements Callable<Void> {
    public final k_2 a;
    public final FirebaseRemoteConfigSettings b;

    public a_2(k_2 remoteConfig, FirebaseRemoteConfigSettings settings) {
        this.a = remoteConfig;
        this.b = settings;
    }

    @Override
    public Void call() {
        a.g = b;
        return null;
    }
}
