/*
 * Robolectric tests check MainActivity's startup, then reflect over every generated R class,
 * resolving each id, loading drawables and inflating all layouts into one container so that every
 * R.id can be found there afterward.
 */
package com.bradetec.whatsherbrasize;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void start() {
        Activity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(a.findViewById(R.id.playerLayout));
        assertEquals(a.getString(R.string.app_name), a.getTitle().toString());
    }

    @Test
    public void everyResourceResolves() throws Exception {
        // A plain, unstarted Activity serves only as the context for resources and inflation.
        Activity a = Robolectric.buildActivity(Activity.class).get();
        Resources r = a.getResources();
        ViewGroup all = new FrameLayout(a);
        for (Class<?> c : R.class.getClasses()) {
            String type = c.getSimpleName();
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                // For example, field main of class layout must resolve back to "layout/main".
                assertEquals(type + "/" + f.getName(), r.getResourceTypeName(id) + "/" + r.getResourceEntryName(id));
                if (type.equals("drawable")) assertNotNull(r.getDrawable(id));
                // Inflating with all as root attaches the views, so ids accumulate across every
                // layout.
                if (type.equals("layout")) LayoutInflater.from(a).inflate(id, all);
            }
        }
        for (Field f : R.id.class.getFields()) assertNotNull(f.getName(), all.findViewById(f.getInt(null)));
    }
}
