// Stand-in for the game: the level's game rules that the mod reads.
package net.minecraft.world.level.gamerules;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final Rule<Boolean> MOB_GRIEFING = new Rule<>(true);
    private final Map<Rule<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(Rule<T> rule) {
        return (T) values.getOrDefault(rule, rule.defaultValue);
    }

    public <T> void set(Rule<T> rule, T value) {
        values.put(rule, value);
    }

    public static final class Rule<T> {
        private final T defaultValue;

        private Rule(T defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
