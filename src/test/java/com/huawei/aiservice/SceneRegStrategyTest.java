/*
 * Checks SceneRegStrategy's countdown of consecutive results that match its target label.
 */
package com.huawei.aiservice;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SceneRegStrategyTest {

    @Test
    public void matchingResultsCountDownAndAnyOtherResetsTheCount() {
        // Starting from 5, two football results leave 3, news resets the count to 5, and five more
        // football results reach 0.
        SceneRegStrategy strategy = new SceneRegStrategy("football", 1000, 5);
        strategy.updateResult("football");
        strategy.updateResult("football");
        assertEquals(3, strategy.getResultGrandTotal());

        strategy.updateResult("news");
        assertEquals(5, strategy.getResultGrandTotal());
        for (int i = 0; i < 5; i++) {
            strategy.updateResult("football");
        }
        assertEquals(0, strategy.getResultGrandTotal());
    }
}
