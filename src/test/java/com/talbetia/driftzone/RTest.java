/*
 * Checks under Robolectric that the generated resource class matches the app's resources: each
 * constant id resolves to its own package, type and name, and the AdsAttrs attributes are read
 * back from a built attribute set.
 */
package com.talbetia.driftzone;

import static org.junit.Assert.assertEquals;

import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields are skipped because they hold int arrays and attribute indexes, not
            // resource ids, so getInt would not give a resolvable id.
            for (Field id : type == R.styleable.class ? new Field[0] : type.getFields()) {
                // Style fields use underscores where resource names use dots, so a field Theme_App
                // is compared as Theme.App.
                String name = type == R.style.class ? id.getName().replace('_', '.') : id.getName();
                assertEquals("com.talbetia.driftzone:" + type.getSimpleName() + "/" + name,
                        RuntimeEnvironment.getApplication().getResources().getResourceName(id.getInt(null)));
            }
        }
    }

    @Test
    public void adViewReadsItsAttributes() {
        TypedArray a = RuntimeEnvironment.getApplication().obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER")
                .addAttribute(R.attr.adSizes, "BANNER,FLUID")
                .addAttribute(R.attr.adUnitId, "unit")
                .build(), R.styleable.AdsAttrs);
        // getString takes the position within the AdsAttrs array, not the attribute id passed to
        // addAttribute.
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("BANNER,FLUID", a.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
