// Stand-in for the Minecraft server's API
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<long[]> times = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private long tick;

	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		this.scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	public void scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		this.times.add(new long[] { this.tick + Math.max(delay, 1), period });
		this.tasks.add(task);
	}

	/**
	 * Ticks pass only when this is called; Bukkit's server advances them by itself.
	 */
	public void advance(long ticks) {
		for (long end = this.tick + ticks; this.tick < end;) {
			this.tick++;
			for (int i = 0; i < this.tasks.size(); i++) {
				long[] time = this.times.get(i);
				if (time[0] == this.tick) {
					this.tasks.get(i).run();
					if (time[1] > 0) {
						time[0] += time[1];
					} else {
						this.times.remove(i);
						this.tasks.remove(i--);
					}
				}
			}
		}
	}
}
