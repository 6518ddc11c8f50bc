package entity;

import main.Game;

/**
 * A shot fired by the monkey
 * 
 */
public class ShotEntity extends Entity {
	/** The game of the shot */
	private Game game;

	/**
	 * Create a shot that travels to the right
	 * 
	 * @param game The game
	 * @param sprite The sprite
	 * @param newX The x location
	 * @param newY The y location
	 */
	public ShotEntity(Game game,String sprite,int newX,int newY) {
		super(sprite,newX,newY);
		this.game = game;
		// This is 600 px/sec to the right, or 6 px per 10 ms step.
		dx = 600;
	}

	/** @param delta The time passed; past the right edge the shot goes */
	public void move(long delta) {
		super.move(delta);
		if (x > 1900) {
			game.removeEntity(this);
		}
	}

	/** @param other The entity hit; an alien loses health, and dies at none */
	public void collidedWith(Entity other) {
		if (other instanceof AlienEntity) {
			game.removeEntity(this);
			// Health is reachable here because it is protected in the same package; each hit takes
			// 100.
			other.health -= 100;
			if (other.health <= 0) {
				game.removeEntity(other);
			}
		}
	}
}
