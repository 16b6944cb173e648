/*
 * Holds three region flags that subclass constructors fill in; unset flags stay false.
 */
package com.heytap.statistics.strategy;

public abstract class RegionJudgeBase
{
    public boolean europe;
    public boolean wxVersion;
    public boolean inVersion;
}
