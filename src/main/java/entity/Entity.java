package entity;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import javax.swing.ImageIcon;

/**
 * A sprite on the field that moves by its speed
 * 
 */
public abstract class Entity {
	/** The location */
	protected double x, y;
	/** The speed (pixels/sec) */
	protected double dx, dy;
	/** The health left; a bar shows while above 0 */
	protected int health;
	/** The place of the health bar */
	protected int healthBarNum;
	/** The sprite */
	private Image image;

	/**
	 * Create an entity
	 * 
	 * @param sprite The sprite's name in /sprites
	 * @param newX The initial x location
	 * @param newY The initial y location
	 */
	public Entity(String sprite,int newX,int newY) {
		image = new ImageIcon(Entity.class.getResource("/sprites/" + sprite + ".png")).getImage();
		x = newX;
		y = newY;
	}

	/** @param delta The time passed since last move (ms) */
	public void move(long delta) {
		// Speed is per second and delta is in ms, so a speed of 600 over a 10 ms step moves 6 px.
		x += delta * dx / 1000;
		y += delta * dy / 1000;
	}

	/** Set the speed (pixels/sec) */
	public void setMovement(double newDx,double newDy) {
		dx = newDx;
		dy = newDy;
	}

	/** @return The x location */
	public int getX() {
		// The cast truncates toward zero, so 7.9 reads as 7 and -0.5 as 0.
		return (int) x;
	}

	/** @return The y location */
	public int getY() {
		return (int) y;
	}

	/** @param g Where to draw the sprite and health bar */
	public void draw(Graphics g) {
		g.drawImage(image,(int) x,(int) y,null);
		if (health > 0) {
			g.setColor(Color.RED);
			// Bar n starts at x 20 + n*110 and is health/3 wide: health 300 gives a 100 px bar.
			g.fillRect(20 + healthBarNum * 110,40,health / 3,10);
		}
	}

	/** Game logic, run when the game is asked for it */
	public void doLogic() {
	}

	/** @return The area of the sprite */
	private Rectangle bounds() {
		// Collisions use the whole image box, not its visible pixels.
		return new Rectangle((int) x,(int) y,image.getWidth(null),image.getHeight(null));
	}

	/** @return True if this sprite overlaps the other's */
	public boolean collidesWith(Entity other) {
		return bounds().intersects(other.bounds());
	}

	/** @param other The entity collided with */
	public abstract void collidedWith(Entity other);
}
