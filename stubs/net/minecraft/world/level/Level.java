// Stand-in for Minecraft 1.17.1's Level: blocks by cell, the entities added, and a record of sounds, particles and explosions.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level implements BlockGetter {

	public final boolean f_46443_;
	public final List<Entity> entities = new ArrayList<>();
	public final List<SoundEvent> sounds = new ArrayList<>();
	public final List<ParticleOptions> particles = new ArrayList<>();
	public final List<Explosion> explosions = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Random random = new Random();

	public Level(boolean clientSide) {
		f_46443_ = clientSide;
	}

	public boolean m_5776_() {
		return f_46443_;
	}

	public Random m_5822_() {
		return random;
	}

	/**
	 * Adds any entity, even a repeated one, and returns true; Minecraft's server level can refuse
	 * an entity whose id is already present.
	 */
	public boolean m_7967_(Entity entity) {
		return entities.add(entity);
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	/**
	 * Always stores and returns true; Minecraft returns false for a position outside the build
	 * height.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos, state);
		return true;
	}

	/** Solid here is neither air nor water: projectiles and falling things pass through water. */
	public boolean isSolid(BlockPos pos) {
		BlockState state = m_8055_(pos);
		return !state.m_60795_() && !state.m_60713_(Blocks.f_49990_);
	}

	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound);
	}

	public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		particles.add(particle);
	}

	/**
	 * Only records the blast; Minecraft also breaks blocks and hurts entities.
	 */
	public Explosion m_46511_(Entity source, double x, double y, double z, float power, Explosion.BlockInteraction interaction) {
		Explosion explosion = new Explosion(source, x, y, z, power, interaction);
		explosions.add(explosion);
		return explosion;
	}
}
