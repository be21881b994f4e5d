package seldeza;

import net.java.games.jogl.GL;

// Class to contain a single mesh within the skeletal system.
class boneMesh extends JoglWrapper
{
   boneMesh[] list = null;
   int mesh;
   float size;
   float x, y, z, wx, wy, wz;

   // Constructor taking position and rotation arguments.
   public boneMesh(float[] h, float[][] p, float x, float y, float z, float wx, float wy, float wz)
   {
      this.x = x;
      this.y = y;
      this.z = z;
      this.wx = wx;
      this.wy = wy;
      this.wz = wz;
      // Bone length runs from the first to the last entry of h, e.g. h = {0, 2, 5} gives 5; h must
      // not be empty.
      size = h[h.length-1]-h[0];
      mesh = makeMesh(h, p);
   }

   // Standard constructor.
   public boneMesh(float[] h, float[][] p)
   {
      mesh = makeMesh(h, p);
      size = h[h.length-1]-h[0];
   }

   // Method to dynamically add sub-meshes to this mesh.
   public boneMesh add(float[] h, float[][] p, float x, float y, float z, float wx, float wy, float wz)
   {
      if (list == null)
      {
	 list = new boneMesh[1];
	 list[0] = new boneMesh(h, p, x, y, z, wx, wy, wz);
	 return list[0];
      }
      else
      {
	 // The array grows by exactly one per call, copying every existing child, so adding n children
	 // costs O(n^2) copies.
	 boneMesh list2[] = new boneMesh[list.length+1];
	 for (int i = 0; i < list.length; i++)
	    list2[i] = list[i];
	 list = list2;
	 
	 boneMesh neu = new boneMesh(h, p, x, y, z, wx, wy, wz);
	 list2[list2.length-1] = neu;
	 return neu;
      }
   }

   // Mesh drawing method to draw this mesh and any sub-meshes that have been added.
   public void draw(GL gl)
   {
      // Order matters: translate, then rotate about X, Y, Z, so each child inherits this bone's
      // position and orientation.
      gl.glTranslatef(x, y, z);
      gl.glRotatef(wx, 1, 0, 0);
      gl.glRotatef(wy, 0, 1, 0);
      gl.glRotatef(wz, 0, 0, 1);
      gl.glCallList(mesh);
      // Moves the origin to the bone's tip so children attach at its end.
      gl.glTranslatef(0, size, 0);
      if (list == null)
	 return;
      for (int i = 0; i < list.length; i++)
      {
	 // Push/pop isolates each child's transform, so siblings all start from this bone's tip.
	 gl.glPushMatrix();
	 list[i].draw(gl);
	 gl.glPopMatrix();
      }
   }

   // Private method to generate the actual mesh that is displayed.
   private int makeMesh(float[] h, float[][] p)
   {
      int mesh = JoglWrapper.starter();
      JoglPrimitives.Saeule(h, p, 0);
      JoglWrapper.finisher();
      return mesh;
   }
}
