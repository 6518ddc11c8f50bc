/*
 * Plays Game without a window by calling step() with fixed 10 ms deltas. Keys are held by writing
 * to the shared keys set, and entities are put straight into the entities list. Each test starts
 * with hold(VK_ENTER), because step() ignores everything but Enter until startGame runs.
 * Assertions read package-level fields such as entities, monkey, playing, message and score, so
 * the test sits in package main.
 */
package main;

import static java.awt.event.KeyEvent.*;
import static org.junit.Assert.*;

import entity.*;
import java.awt.image.BufferedImage;
import java.util.List;
import org.junit.Test;

/**
 * The jobs, played through the game's loop without a window
 * 
 */
public class GameTest {
	/** The game played */
	private Game game = new Game();

	/** @param key The key held from now on; Enter starts a game */
	private void hold(int key) {
		// Clearing first leaves only the given key held, so the previous key's movement or firing
		// stops. The single step that follows applies the key at once; for Enter, that step calls
		// startGame.
		game.keys.clear();
		game.keys.add(key);
		run(1);
	}

	/** @param n How many passes of 10 ms to run */
	private void run(int n) {
		for (int i = 0; i < n; i++) {
			game.step(10);
		}
	}

	/** @return The entities of the kind in play */
	private List<Entity> of(Class<?> kind) {
		// The filter uses isInstance, so subclasses of the kind are counted too.
		return game.entities.stream().filter(kind::isInstance).toList();
	}

	/** @param e The entity to put in play */
	private void put(Entity e) {
		game.entities.add(e);
	}

	/** @param alien The alien that three shots hit */
	private void kill(Entity alien) {
		for (int i = 0; i < 3; i++) {
			assertTrue(game.entities.contains(alien));
			// Each shot starts on the alien, so it collides in the next step, and
			// ShotEntity.collidedWith takes 100 health. The contains check before each shot fails
			// the test if the alien died too early.
			put(new ShotEntity(game,"shot",alien.getX(),alien.getY()));
			run(1);
		}
	}

	@Test
	public void titleUntilEnter() {
		run(5);
		assertTrue(game.entities.get(0) instanceof TitleEntity && game.message.contains("Enter"));
		hold(VK_ENTER);
		assertTrue(game.playing);
	}

	@Test
	public void arrowsMoveMonkeyToLimits() {
		hold(VK_ENTER);
		hold(VK_UP);
		run(100);
		hold(VK_LEFT);
		run(100);
		assertTrue(game.monkey.getX() == 8 && game.monkey.getY() == 99);
	}

	@Test
	public void shotsHurtAndKillAliens() {
		hold(VK_ENTER);
		hold(VK_SPACE);
		run(1);
		assertEquals(1,of(ShotEntity.class).size());
		BufferedImage img = new BufferedImage(1900,650,1);
		game.paintComponent(img.getGraphics());
		// Pixel (110,45) lies in the health bar at place 0, which is drawn from x=20, y=40,
		// health/3 wide and 10 high. It is red only while that bar reaches past x=110.
		assertEquals(0xffff0000,img.getRGB(110,45));
		kill(of(AlienEntity.class).get(0));
		game.paintComponent(img.getGraphics());
		assertNotEquals(0xffff0000,img.getRGB(110,45));
		// At 600 px/s, 10 ms moves this shot 6 px, to 1901. That is past 1900, so ShotEntity.move
		// removes it in the same step.
		put(new ShotEntity(game,"shot",1895,0));
		run(1);
		assertEquals(1,of(ShotEntity.class).size());
	}

	@Test
	public void aliensAdvanceToTheEnd() {
		hold(VK_ENTER);
		// After startGame, indices 0 to 4 hold the background, three bananas and the monkey, so
		// indices 5 to 9 are the five aliens.
		for (Entity a : game.entities.subList(5,10)) {
			assertTrue(a instanceof AlienEntity && a.getX() == 1700 && a.getY() > 100 && a.getY() < 525);
		}
		put(new AlienEntity(game,"alien",1,110,0));
		run(2);
		assertFalse(game.playing);
		hold(VK_ENTER);
		put(new AlienEntity(game,"alien",50,300,0));
		run(1);
		assertFalse(game.playing);
	}

	@Test
	public void aliensFireBack() {
		hold(VK_ENTER);
		run(100);
		assertTrue(of(AlienShotEntity.class).size() == 1 && of(AlienShotEntity.class).get(0).getX() < 1680);
		run(1);
		put(new ShotEntity(game,"shot",900,600));
		put(new AlienShotEntity(game,"alienshot",910,600));
		put(new AlienShotEntity(game,"alienshot",1,0));
		run(1);
		assertTrue(of(AlienShotEntity.class).size() == 2 && of(ShotEntity.class).size() == 0);
		put(new AlienShotEntity(game,"alienshot",60,310));
		run(1);
		assertFalse(game.playing || game.entities.contains(game.monkey));
	}

	@Test
	public void shieldsStopAlienShots() {
		hold(VK_ENTER);
		hold(VK_S);
		run(1);
		assertEquals(150,of(ShieldEntity.class).get(0).getX());
		put(new AlienShotEntity(game,"alienshot",155,310));
		put(new ShieldEntity(game,"shield",600,100));
		put(new ShieldEntity(game,"shield",610,100));
		run(1);
		assertTrue(of(ShieldEntity.class).size() + of(AlienShotEntity.class).size() == 1 && game.playing);
	}

	@Test
	public void monkeyTakesBananas() {
		hold(VK_ENTER);
		assertTrue(game.entities.get(0) instanceof NonLivingEntity);
		put(new ScoreEntity(game,"banana",60,310));
		run(1);
		// Touching the monkey removes the added banana and calls notifyScore, which leaves the
		// three bananas from startGame and a score of 1.
		assertTrue(of(ScoreEntity.class).size() == 3 && game.score == 1 && game.playing);
	}

	@Test
	public void deathOrWinThenAfresh() {
		hold(VK_ENTER);
		game.notifyScore();
		game.notifyDeath();
		assertTrue(game.message.contains("died"));
		Entity monkey = game.monkey;
		hold(VK_ENTER);
		assertTrue(monkey != game.monkey && game.score == 0);
		for (Entity a : of(AlienEntity.class)) {
			kill(a);
		}
		assertTrue(game.message.contains("win") && !game.playing);
	}

	@Test
	public void updateLogicRunsDoLogicOnce() {
		hold(VK_ENTER);
		game.updateLogic();
		// With a delta of 0, move() changes nothing, so any change in x comes from doLogic. The
		// flag is cleared on the first call, so the second step runs no logic.
		game.step(0);
		game.step(0);
		assertEquals(1690,of(AlienEntity.class).get(0).getX());
	}
}
