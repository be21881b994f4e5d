/*
 * Switches a player between swimming and walking: swimming sets movement 5, buoyancy 60, water
 * level 180 and max speed 50; walking sets movement 6 and max speed 250 and turns swimming off.
 */
package seldeza;

class StartSwimming extends Action {
	Player player = null;
	
	public StartSwimming(Player pla) {
		this.player = pla;
	}
		
		void triggerEvent() {
			if (player != null && player.path != null && player.path.animate != null) {
				player.path.animate.currentMovement = 5;
				player.path.animate.setNextScene(0);
				player.canSwim = 60;
				player.waterLevel = 180;
				player.maxSpeed = 50;
			}
		}
		
		void triggerNoEvent() {
			if (player != null && player.path != null && player.path.animate != null) {
				player.path.animate.currentMovement = 6;
				player.path.animate.setNextScene(1);
				player.canSwim = 0;
				player.waterLevel = 0;
				player.maxSpeed = 250;
			}
		}
}
