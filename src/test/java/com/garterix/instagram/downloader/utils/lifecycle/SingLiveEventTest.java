package com.garterix.instagram.downloader.utils.lifecycle;

import static org.junit.Assert.assertEquals;


import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingLiveEventTest {

    static class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void eachValueIsDeliveredOnce() {
        SingLiveEvent<String> event = new SingLiveEvent<>();
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        event.observe(new Owner(), first::add);
        event.setValue("a");
        assertEquals(List.of("a"), first);

        // A later observer does not get the value already handled.
        event.observe(new Owner(), second::add);
        assertEquals(List.of(), second);

        // A new value is delivered once: to the first observer, and not again to the second.
        event.setValue("b");
        assertEquals(List.of("a", "b"), first);
        assertEquals(List.of(), second);
    }
}
