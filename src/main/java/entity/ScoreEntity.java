package entity;

import main.Game;

/**
 * A banana: a point for the monkey that takes it
 * 
 */
public class ScoreEntity extends Entity {
	/** The game of the banana */
	private Game game;

	/**
	 * Create a banana
	 * 
	 * @param game The game
	 * @param sprite The sprite
	 * @param newX The x location
	 * @param newY The y location
	 */
	public ScoreEntity(Game game,String sprite,int newX,int newY) {
		super(sprite,newX,newY);
		this.game = game;
	}

	/** @param other The entity collided with; the monkey takes the banana */
	public void collidedWith(Entity other) {
		if (other instanceof MonkeyEntity) {
			// Removal waits for the end of the step, so the banana stays in the collision pass
			// until then.
			game.removeEntity(this);
			game.notifyScore();
		}
	}
}
