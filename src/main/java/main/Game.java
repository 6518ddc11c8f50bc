package main;

import static java.awt.event.KeyEvent.*;

import entity.*;
import java.awt.*;
import java.awt.event.*;
import java.util.*;
import java.util.List;
import javax.swing.*;
import javax.swing.Timer;

/**
 * The game: the window, the loop, the keys and the entities
 * 
 */
public class Game extends JPanel {
	/** The entities in play, and those to remove */
	List<Entity> entities = new ArrayList<>(), removeList = new ArrayList<>();
	/** The keys held down */
	Set<Integer> keys = new HashSet<>();
	/** The player */
	MonkeyEntity monkey;
	/** True while a game is played */
	boolean playing;
	/** True when logic was asked for */
	private boolean logicRequired;
	/** The message shown, if any */
	String message = "Press Enter to start";
	/** Bananas taken */
	int score;
	/** Game time, and when the next shot, shield and alien shot may come (ms) */
	private long time, nextFire, nextShield, nextAlienFire;

	/** Create the game, showing the title */
	public Game() {
		setPreferredSize(new Dimension(1900,650));
		setBackground(Color.BLACK);
		entities.add(new TitleEntity(this,"title"));
	}

	/** Start a fresh game */
	private void startGame() {
		entities.clear();
		entities.add(new NonLivingEntity(this,"background",0,0));
		for (int i = 0; i < 3; i++) {
			entities.add(new ScoreEntity(this,"banana",400 + i * 400,150 + i * 150));
		}
		monkey = new MonkeyEntity(this,"monkey",50,300);
		entities.add(monkey);
		for (int i = 0; i < 5; i++) {
			entities.add(new AlienEntity(this,"alien",1700,110 + i * 100,i));
		}
		score = 0;
		message = null;
		playing = true;
	}

	/** @param delta The time since the last pass of the loop (ms) */
	void step(long delta) {
		if (!playing) {
			if (keys.contains(VK_ENTER)) {
				startGame();
			}
			return;
		}
		time += delta;
		// Each held arrow gives 300 px/sec; opposite arrows held together cancel to 0.
		monkey.setMovement(held(VK_RIGHT) - held(VK_LEFT),held(VK_DOWN) - held(VK_UP));
		if (held(VK_SPACE) > 0 && time >= nextFire) {
			// At most one shot comes per 300 ms of game time, however long Space is held.
			nextFire = time + 300;
			entities.add(new ShotEntity(this,"shot",monkey.getX() + 80,monkey.getY() + 36));
		}
		if (held(VK_S) > 0 && time >= nextShield) {
			nextShield = time + 1000;
			entities.add(new ShieldEntity(this,"shield",monkey.getX() + 100,monkey.getY()));
		}
		// Everything moves before collisions are checked, so hits use the new positions. move must
		// not add to the list during this loop.
		for (Entity e : entities) {
			e.move(delta);
		}
		// Each pair is tested once (j > i) and both sides are told. Removals only go to
		// removeList, so the indices stay valid.
		for (int i = 0; i < entities.size(); i++) {
			for (int j = i + 1; j < entities.size(); j++) {
				Entity a = entities.get(i), b = entities.get(j);
				if (a.collidesWith(b)) {
					a.collidedWith(b);
					b.collidedWith(a);
				}
			}
		}
		entities.removeAll(removeList);
		removeList.clear();
		if (logicRequired) {
			// The flag is cleared before doLogic runs, so a request made from doLogic waits for
			// the next step.
			logicRequired = false;
			for (Entity e : entities) {
				e.doLogic();
			}
		}
		// This is checked after removals, so the last alien killed in this step ends the game at
		// once.
		List<Entity> aliens = entities.stream().filter(AlienEntity.class::isInstance).toList();
		if (aliens.isEmpty()) {
			playing = false;
			message = "You win! Press Enter to play again";
		} else if (time >= nextAlienFire) {
			nextAlienFire = time + 1000;
			// Math.random() is below 1, so the index is always within 0..size-1.
			Entity alien = aliens.get((int) (Math.random() * aliens.size()));
			entities.add(new AlienShotEntity(this,"alienshot",alien.getX() - 20,alien.getY() + 36));
		}
	}

	/** @return The speed: 300 if the key is held, else 0 */
	private int held(int key) {
		return keys.contains(key) ? 300 : 0;
	}

	/** @param entity The entity to remove at the end of the loop */
	public void removeEntity(Entity entity) {
		removeList.add(entity);
	}

	/** Ask for doLogic() on every entity at the end of the loop */
	public void updateLogic() {
		logicRequired = true;
	}

	/** The player is dead: stop play */
	public void notifyDeath() {
		playing = false;
		message = "You died! Press Enter to play again";
	}

	/** The monkey took a banana */
	public void notifyScore() {
		score++;
	}

	/** Draw the entities, the score and the message */
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		for (Entity e : entities) {
			e.draw(g);
		}
		g.setColor(Color.WHITE);
		g.setFont(g.getFont().deriveFont(24f));
		g.drawString("Score: " + score,1700,30);
		if (message != null) {
			g.drawString(message,750,80);
		}
	}

	/** Open the window and run the loop */
	public static void main(String[] args) {
		Game game = new Game();
		JFrame frame = new JFrame("Monkey Invaders");
		frame.add(game);
		frame.pack();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		game.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) {
				game.keys.add(e.getKeyCode());
			}

			public void keyReleased(KeyEvent e) {
				game.keys.remove(e.getKeyCode());
			}
		});
		frame.setVisible(true);
		game.requestFocus();
		// An array lets the lambda update the last tick time.
		long[] last = {System.currentTimeMillis()};
		// The Swing timer fires on the event thread, like the key events and painting, so game
		// state is touched from one thread.
		new Timer(10,e -> {
			long now = System.currentTimeMillis();
			game.step(now - last[0]);
			last[0] = now;
			game.repaint();
		}).start();
	}
}
