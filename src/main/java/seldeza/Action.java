/*
 * Each new Action pushes itself onto the head of JoglWrapper.actions; its three hooks are empty.
 */
package seldeza;

class Action
{
  Action next = null;
  
  
  Action()
  {
    next = JoglWrapper.actions;
    JoglWrapper.actions = this;
  }

  
  void changeDeltaTime(float actualDT)
  {
  }
  
  void triggerEvent()
  {
  }
  
  void triggerNoEvent()
  {
  }
}
