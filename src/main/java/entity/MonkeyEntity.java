package entity;

import main.Game;

/**
 * An entity representing the player
 * 
 */
public class MonkeyEntity extends Entity {
	/** The game in which the ship exists */
	private Game game;
	
	/**
	 * Create a new entity to representing the player
	 * 
	 * @param game The game in which the ship is being created
	 * @param sprite The sprite to show for the player
	 * @param newX The initial x location of the player's ship
	 * @param newY The initial y location of the player's ship
	 */
	public MonkeyEntity(Game game,String sprite,int newX,int newY) {
		super(sprite,newX,newY);
		this.game = game;
	}
	
	/**
	 * Request that the ship moved itself based on an elapsed ammount of
	 * time
	 * 
	 * @param delta The time that has elapsed since last move (ms)
	 */
	public void move(long delta) {
		// if we're moving left and have reached the left hand side
		// don't move
		if ((dx < 0) && (x < 10)) {
			// Any blocked axis skips the whole move, so movement on the other axis also stops this
			// frame.
			return;
		}
		// if we're moving right and have reached the right hand side
		// don't move
		if ((dx > 0) && (x > 1800)) {
			return;
		}
		// same for the top and bottom limits
		if ((dy < 0) && (y < 100)) {
			return;
		}
		// Together with the check above, this keeps y roughly within 100 to 525.
		if ((dy > 0) && (y > 525)) {
			return;
		}
		
		super.move(delta);
	}
	
	/**
	 * Notification that the player's ship has collided with something
	 * 
	 * @param other The entity with which the ship has collided
	 */
	public void collidedWith(Entity other) {

	

		// Non-living and score entities never affect the player.
		if ((other instanceof NonLivingEntity)||(other instanceof ScoreEntity)) {
			return;
		} 
		if (other instanceof AlienEntity) {
			
			// if its an alien, notify the game that the player
			// is dead
			game.notifyDeath();
			// The player is not removed here; only the game is notified.
			return;
		}

	}
}
