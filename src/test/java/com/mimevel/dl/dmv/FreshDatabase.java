package com.mimevel.dl.dmv;

import com.mimevel.dl.dmv.model.MyDatabase;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;

/**
 * MyDatabase keeps one handle for the whole JVM while Robolectric gives every test a new data
 * directory: this rule drops the cached handle before each test, so each starts from the shipped file.
 */
public class FreshDatabase extends ExternalResource {

    @Override
    protected void before() throws Exception {
        // Looked up by name, so renaming the field in MyDatabase makes this throw
        // NoSuchFieldException.
        Field instance = MyDatabase.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        MyDatabase old = (MyDatabase) instance.get(null);
        if (old != null) {
            // Closed before being dropped, so the old handle does not outlive its test.
            old.close();
        }
        // A static field, so null is the target object.
        instance.set(null, null);
    }
}
