package app.core;

/**
 * Stats helper that AppConfig.setStatsHelper accepts (and does not keep).
 */
public interface StatsHelper {
}
