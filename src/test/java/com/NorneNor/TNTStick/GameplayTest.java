/*
 * Drives the mod's four projectiles through levels and checks, tick by tick, how they are thrown,
 * move, sound, burn and explode. Players are set up by playerLookingDown. Projectiles come from
 * the item's m_7203_ via throwOne, or are added falling via dropped, and time advances through
 * tick. The level keeps its entities, sounds and explosions in public lists that the assertions
 * compare whole, so one extra explosion fails a test. Level(true) instances stand for the client,
 * where no explosion may happen. loadMod must run first, since the item and entity registry
 * objects fail before the mod loads.
 */
package com.NorneNor.TNTStick;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.NorneNor.TNTStick.core.init.ItemInit;
import com.NorneNor.TNTStick.entities.projectiles.ExplosivePotionEntity;
import com.NorneNor.TNTStick.entities.projectiles.IncendiaryPotionEntity;
import com.NorneNor.TNTStick.entities.projectiles.TNTArrowEntity;
import com.NorneNor.TNTStick.entities.projectiles.TNTStickEntity;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GameplayTest {

	@BeforeAll
	static void loadMod() throws Exception {
		LoadedMod.load();
	}

	@Test
	void tntStickWithFlintAndSteelIsThrownBouncesAndExplodesOnTheSixtiethTick() {
		ServerLevel level = floor(new ServerLevel());
		// The flint and steel goes in the off hand, and the two sounds must be the only ones and
		// come in this order.
		TNTStickEntity stick = assertInstanceOf(TNTStickEntity.class, throwOne(level, ItemInit.TNT_STICK.get(), new ItemStack(Items.f_42409_)));
		assertEquals(List.of(SoundEvents.f_11942_, SoundEvents.f_11870_), level.sounds);

		boolean bounced = false;
		for (int tick = 1; tick < 60; tick++) {
			double fallSpeed = stick.m_20184_().f_82480_;
			tick(level, 1);
			if (stick.f_19861_ && !bounced) {
				bounced = true;
				// Gravity of 0.04 comes off first, drag of 0.98 follows, then landing reverses and
				// halves the speed: a fall speed of -0.5 gives (-0.54 × 0.98) × -0.5 = 0.2646
				// upward.
				assertEquals((fallSpeed - 0.04D) * 0.98D * -0.5D, stick.m_20184_().f_82480_, 1.0E-9D);
			}
		}
		assertTrue(bounced);
		// The loop ran ticks 1 to 59, so the fuse has not fired yet; the sixtieth tick must remove
		// the stick and explode it.
		assertTrue(stick.m_6084_());
		assertTrue(level.explosions.isEmpty());
		tick(level, 1);
		assertFalse(stick.m_6084_());
		// Exactly one explosion, power 1.5, BREAK, centred a sixteenth of the stick's height above
		// its feet.
		assertEquals(List.of(new Explosion(stick, stick.m_20185_(), stick.m_20227_(0.0625D), stick.m_20189_(), 1.5F, Explosion.BlockInteraction.BREAK)), level.explosions);
	}

	@Test
	void tntStickNeedsFlintAndSteelSparesCreativeStacksAndIsNeverThrownOnAClient() {
		Item stickItem = ItemInit.TNT_STICK.get();
		ServerLevel level = new ServerLevel();
		ItemStack sticks = new ItemStack(stickItem, 16);
		// The main hand holds the 16 sticks and the off hand another stick, so there is no flint
		// and steel to light it.
		ServerPlayer player = playerLookingDown(new ServerPlayer(level), sticks, new ItemStack(stickItem));
		stickItem.m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(16, sticks.m_41613_());
		assertTrue(level.entities.isEmpty());
		assertTrue(level.sounds.isEmpty());

		// With this ability flag on and flint and steel in the off hand, the stick is thrown, yet
		// the stack keeps all 16.
		player.m_150110_().f_35937_ = true;
		player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42409_));
		stickItem.m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(16, sticks.m_41613_());
		assertEquals(1, level.entities.size());

		Level client = new Level(true);
		// The same 16-stick stack is reused on a client level: one stick is spent there, but no
		// entity is added.
		Player clientPlayer = playerLookingDown(new Player(client), sticks, new ItemStack(Items.f_42409_));
		stickItem.m_7203_(client, clientPlayer, InteractionHand.MAIN_HAND);
		assertEquals(15, sticks.m_41613_());
		assertTrue(client.entities.isEmpty());

		// A stick placed straight into the client level still burns out after 60 ticks, yet must
		// leave the explosion list empty.
		TNTStickEntity stick = new TNTStickEntity(client, 0.5D, 1.5D, 0.5D);
		client.m_7967_(stick);
		tick(client, 60);
		assertFalse(stick.m_6084_());
		assertTrue(client.explosions.isEmpty());
	}

	@Test
	void tntArrowHurtsSticksToAndFollowsItsTargetThenExplodesWhereTheTargetIs() {
		ServerLevel level = new ServerLevel();
		ServerPlayer shooter = new ServerPlayer(level);
		shooter.m_6034_(0.5D, 1.0D, 0.5D);
		Player target = new Player(level);
		target.m_6034_(0.5D, 0.0D, 2.5D);
		level.m_7967_(target);
		ArrowItem arrowItem = (ArrowItem) ItemInit.TNT_ARROW.get();
		AbstractArrow arrow = arrowItem.m_6394_(level, new ItemStack(arrowItem), shooter);
		assertInstanceOf(TNTArrowEntity.class, arrow);
		// Pitch 30 aims downward; velocity 3.0 with inaccuracy 1.0 adds random spread, which is
		// why the speed below is read from the actual motion rather than assumed.
		arrow.m_37251_(shooter, 30.0F, 0.0F, 0.0F, 3.0F, 1.0F);
		level.m_7967_(arrow);

		float speed = (float) arrow.m_20184_().m_82553_();
		tick(level, 1);
		// Damage is the arrow speed times 2, rounded up: a speed of 2.95 gives ceil(5.9) = 6,
		// leaving 14 of the 20 health.
		assertEquals(20.0D - Math.ceil(speed * 2.0D), target.m_21223_(), 1.0E-6D);
		assertEquals(1, target.m_21234_());
		assertEquals(List.of(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132159_, 0.0F)), shooter.f_8906_.sent);
		// Shot from above the target's head, so it sticks 0.2 below the top of the target's box.
		assertEquals(target.m_20206_() - 0.2D, arrow.m_20186_() - target.m_20186_(), 1.0E-6D);

		// Moving the target three blocks along x must drag the stuck arrow with it on the next
		// tick.
		target.m_6034_(3.5D, 0.0D, 2.5D);
		tick(level, 1);
		assertEquals(3.5D, arrow.m_20185_());
		assertEquals(2.5D, arrow.m_20189_());

		// Two ticks have passed, so 57 more reach tick 59 with the fuse still unlit; the sixtieth
		// explodes.
		tick(level, 57);
		assertTrue(arrow.m_6084_());
		assertTrue(level.explosions.isEmpty());
		tick(level, 1);
		assertFalse(arrow.m_6084_());
		// The blast is at the target's feet (3.5, 0.0, 2.5), not at the arrow's height on the
		// target's body.
		assertEquals(List.of(new Explosion(arrow, 3.5D, 0.0D, 2.5D, 1.5F, Explosion.BlockInteraction.BREAK)), level.explosions);
	}

	@Test
	void tntArrowThatHitsNothingExplodesWhereItIs() {
		ServerLevel level = new ServerLevel();
		ServerPlayer shooter = new ServerPlayer(level);
		AbstractArrow arrow = ((ArrowItem) ItemInit.TNT_ARROW.get()).m_6394_(level, new ItemStack(ItemInit.TNT_ARROW.get()), shooter);
		// Pitch -60 aims upward, and the level has no blocks or other entities, so nothing stops
		// the arrow before its 60-tick fuse ends.
		arrow.m_37251_(shooter, -60.0F, 0.0F, 0.0F, 3.0F, 1.0F);
		level.m_7967_(arrow);
		tick(level, 60);
		assertFalse(arrow.m_6084_());
		assertEquals(List.of(new Explosion(arrow, arrow.m_20185_(), arrow.m_20186_(), arrow.m_20189_(), 1.5F, Explosion.BlockInteraction.BREAK)), level.explosions);
	}

	@Test
	void explosivePotionExplodesWhereItLandsOnlyOnTheServer() {
		ServerLevel level = floor(new ServerLevel());
		ExplosivePotionEntity potion = assertInstanceOf(ExplosivePotionEntity.class, throwOne(level, ItemInit.EXPLOSIVE_POTION.get(), ItemStack.f_41583_));

		Vec3 impact = tickUntilRemoved(level, potion);
		// Power 2.5, placed a sixteenth of the potion's height above where it was when its last
		// tick began.
		assertEquals(List.of(new Explosion(potion, impact.f_82479_, impact.f_82480_ + potion.m_20206_() * 0.0625D, impact.f_82481_, 2.5F, Explosion.BlockInteraction.BREAK)), level.explosions);
		assertTrue(level.sounds.contains(SoundEvents.f_11983_));

		Level client = floor(new Level(true));
		// On a client the potion, dropped straight down, still plays that sound within 5 ticks but
		// must leave no explosion.
		dropped(new ExplosivePotionEntity(client, 0.5D, 1.5D, 0.5D), client);
		tick(client, 5);
		assertTrue(client.sounds.contains(SoundEvents.f_11983_));
		assertTrue(client.explosions.isEmpty());
	}

	@Test
	void incendiaryPotionLightsTheThirteenColumnDiamondOnTheFloor() {
		ServerLevel level = floor(new ServerLevel());
		IncendiaryPotionEntity potion = assertInstanceOf(IncendiaryPotionEntity.class, throwOne(level, ItemInit.INCENDIARY_POTION.get(), ItemStack.f_41583_));

		Vec3 impact = tickUntilRemoved(level, potion);
		// Cells within Manhattan distance 2 of the impact cell (1 + 4 + 8 = 13 columns) must burn
		// at y 1, on top of the floor, and the rest of the 7 by 7 square must not: dx 1, dz 1 is
		// distance 2 and burns, dx 2, dz 1 is 3 and stays unlit.
		for (int dx = -3; dx <= 3; dx++) {
			for (int dz = -3; dz <= 3; dz++) {
				BlockPos pos = new BlockPos(impact.f_82479_ + dx, 1.0D, impact.f_82481_ + dz);
				assertEquals(Math.abs(dx) + Math.abs(dz) <= 2, isFire(level, pos), pos.toString());
			}
		}
	}

	@Test
	void incendiaryPotionSearchesTwoCellsDownAndLightsNothingInWater() {
		ServerLevel level = new ServerLevel();
		level.m_7731_(new BlockPos(0, 0, 0), Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(new BlockPos(1, -2, 0), Blocks.f_50069_.m_49966_(), 3);
		level.m_7731_(new BlockPos(-1, -3, 0), Blocks.f_50069_.m_49966_(), 3);
		IncendiaryPotionEntity potion = dropped(new IncendiaryPotionEntity(level, 0.5D, 1.5D, 0.5D), level);
		tickUntilRemoved(level, potion);
		// Fire goes on top of the block under each searched cell: over y 0 in the centre column,
		// and over y -2 beside it, two cells below the landing height.
		assertTrue(isFire(level, new BlockPos(0, 1, 0)));
		assertTrue(isFire(level, new BlockPos(1, -1, 0)));
		// The block at y -3 is one cell too deep, so that column stays unlit at every height
		// checked.
		for (int y = -2; y <= 1; y++) {
			assertFalse(isFire(level, new BlockPos(-1, y, 0)));
		}

		ServerLevel pond = floor(new ServerLevel());
		pond.m_7731_(new BlockPos(0, 1, 0), Blocks.f_49990_.m_49966_(), 3);
		IncendiaryPotionEntity wet = dropped(new IncendiaryPotionEntity(pond, 0.5D, 1.5D, 0.5D), pond);
		tickUntilRemoved(pond, wet);
		// The potion is still removed in water, but no cell of the 5 by 5 square around it catches
		// fire.
		assertFalse(wet.m_6084_());
		for (int dx = -2; dx <= 2; dx++) {
			for (int dz = -2; dz <= 2; dz++) {
				assertFalse(isFire(pond, new BlockPos(dx, 1, dz)));
			}
		}
	}

	/**
	 * Lays one block type at y 0 over x and z from -10 to 10 (441 blocks), so a falling entity in
	 * that area ends standing at y 1.
	 */
	private static <T extends Level> T floor(T level) {
		for (int x = -10; x <= 10; x++) {
			for (int z = -10; z <= 10; z++) {
				level.m_7731_(new BlockPos(x, 0, z), Blocks.f_50069_.m_49966_(), 3);
			}
		}
		return level;
	}

	/**
	 * A player looking down with 16 of the item uses it once: one is used, the item cools down, the
	 * stat counts it, and the one entity thrown is given back.
	 */
	private static Entity throwOne(ServerLevel level, Item item, ItemStack offHand) {
		ServerPlayer player = playerLookingDown(new ServerPlayer(level), new ItemStack(item, 16), offHand);
		item.m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(15, player.m_21120_(InteractionHand.MAIN_HAND).m_41613_());
		assertTrue(player.m_36335_().m_41519_(item));
		assertEquals(1, player.stats.get(Stats.f_12982_.m_12902_(item)));
		assertEquals(1, level.entities.size());
		return level.entities.get(0);
	}

	private static <T extends Player> T playerLookingDown(T player, ItemStack mainHand, ItemStack offHand) {
		player.m_6034_(0.5D, 1.0D, 0.5D);
		player.m_146926_(90.0F);
		player.m_21008_(InteractionHand.MAIN_HAND, mainHand);
		player.m_21008_(InteractionHand.OFF_HAND, offHand);
		return player;
	}

	private static <T extends Entity> T dropped(T entity, Level level) {
		entity.m_20334_(0.0D, -0.5D, 0.0D);
		level.m_7967_(entity);
		return entity;
	}

	private static void tick(Level level, int ticks) {
		for (int i = 0; i < ticks; i++) {
			// Iterating a copy lets entities be added during a tick without disturbing the loop;
			// new ones are first ticked in the next round, and removed ones are skipped.
			for (Entity entity : List.copyOf(level.entities)) {
				if (entity.m_6084_()) {
					entity.m_8119_();
				}
			}
		}
	}

	/** Ticks until the entity is removed and gives its position at the start of that last tick. */
	private static Vec3 tickUntilRemoved(Level level, Entity entity) {
		Vec3 position = null;
		// The 20-tick cap turns a projectile that never goes away into a failed assertion instead
		// of an endless loop; if the entity is already gone, the loop never runs and null comes
		// back.
		for (int i = 0; i < 20 && entity.m_6084_(); i++) {
			position = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			tick(level, 1);
		}
		assertFalse(entity.m_6084_());
		return position;
	}

	private static boolean isFire(Level level, BlockPos pos) {
		return level.m_8055_(pos).m_60713_(Blocks.f_50083_);
	}
}
