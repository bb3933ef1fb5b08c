/*
 * Patches two crafting-registry classes while they load so that every shaped and shapeless recipe
 * they register is also handed to DeconstructionManager. transform picks the target by class name
 * and passes its bytes to patchCraftingClass, with a boolean choosing between the short method
 * names and descriptors or the full ones. patchCraftingClass parses the class into an ASM tree and
 * finds the two recipe methods by name and descriptor. It splices a manager call before each
 * method's last return instruction and then re-serializes the class. Any other class goes back
 * unchanged.
 */
package deconstruction.asm;

import java.util.Iterator;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

public class deconstructionClassTransformer implements IClassTransformer 
{
	public byte[] transform(String name, String transformedName, byte[] bytes) 
	{    
		// The two name checks cannot both match. The first passes true, so methods "a" and "b"
		// with the short descriptors are searched. The second passes false, so the descriptive
		// method names are searched instead.
		if (name.equals("unnamed.aae"))
		{
			System.out.println("[deconstruction] About to patch " + name + ".class");
			return patchCraftingClass(name, bytes, true);
		}

		if (name.equals("net.minecraft.item.crafting.CraftingManager"))
		{
			System.out.println("[deconstruction] About to patch " + name + ".class");
			return patchCraftingClass(name, bytes, false);
		}

		// Every other class is returned as the same array, so its loading is not affected.
		return bytes;
	}

	public byte[] patchCraftingClass(String name, byte[] bytes, boolean obfuscated)
	{
		String shapedMethodName = "";

		String shapelessMethodName = "";

		// Flag 0 parses the full class, debug information and frames included. The writer at the
		// end rebuilds the frames anyway.
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);

		{
			if(obfuscated)
			{
				shapedMethodName = "a";
				shapelessMethodName = "b";

				Iterator<MethodNode> methods = classNode.methods.iterator();

				while(methods.hasNext())
				{
					MethodNode m = methods.next();

					// Both locals are reset for each method, so one method's match never carries a
					// stale target into another.
					AbstractInsnNode currentNode = null;
					AbstractInsnNode targetNode = null;

					if (m.name.equals(shapedMethodName) && m.desc.equals("(Lunnamed/yd;[Ljava/lang/Object;)Lunnamed/aah;"))
					{
						Iterator<AbstractInsnNode> iter = m.instructions.iterator();

						while (iter.hasNext()) 
						{

							currentNode = iter.next();

							// The scan does not stop at the first hit; targetNode is overwritten
							// until the end, so it ends on the last ARETURN. In a method that
							// returns at two places, only the second return gets the injected
							// call.
							if (currentNode.getOpcode() == Opcodes.ARETURN) 
							{
								targetNode = currentNode;
							}
						}

						// The inserted code leaves the stack as it found it. getInstance pushes
						// the manager, ALOAD 9 pushes the local in slot 9, and the void call pops
						// both. At that point slot 9 must hold a reference of the recipe type
						// named in the call descriptor, or the patched method fails verification.
						InsnList toInject = new InsnList();
						toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "deconstruction/deconTable/DeconstructionManager", "getInstance", "()Ldeconstruction/deconTable/DeconstructionManager;"));
						toInject.add(new VarInsnNode(Opcodes.ALOAD,9));
						toInject.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "deconstruction/deconTable/DeconstructionManager", "addShapedRecipe", "(Lunnamed/aah;)V"));
						m.instructions.insertBefore(targetNode, toInject);




					}
					if (m.name.equals(shapelessMethodName) && m.desc.equals("(Lunnamed/yd;[Ljava/lang/Object;)V"))
					{
						Iterator<AbstractInsnNode> iter = m.instructions.iterator();

						while (iter.hasNext()) 
						{

							currentNode = iter.next();

							// This method returns void, so the last plain RETURN is chosen
							// instead.
							if (currentNode.getOpcode() == Opcodes.RETURN) 
							{
								targetNode = currentNode;
							}
						}

						// This builds a new shapeless recipe rather than reading one. The stack
						// grows to manager, new object, its duplicate, slot 1 and slot 3, five
						// entries at its peak. The constructor consumes the duplicate and both
						// arguments, which leaves the manager and the new recipe for
						// addShapelessRecipe.
						InsnList toInject = new InsnList();

						toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "deconstruction/deconTable/DeconstructionManager", "getInstance", "()Ldeconstruction/deconTable/DeconstructionManager;"));
						toInject.add(new TypeInsnNode(Opcodes.NEW, "unnamed/aai"));
						toInject.add(new InsnNode(Opcodes.DUP));

						// Slot 1 is passed as the item-stack argument and slot 3 as the List, so
						// both slots must hold values of those types when the last return is
						// reached.
						toInject.add(new VarInsnNode(Opcodes.ALOAD,1));

						toInject.add(new VarInsnNode(Opcodes.ALOAD,3));

						toInject.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, "unnamed/aai", "<init>", "(Lunnamed/yd;Ljava/util/List;)V"));

						toInject.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "deconstruction/deconTable/DeconstructionManager", "addShapelessRecipe", "(Lunnamed/aai;)V"));

						m.instructions.insertBefore(targetNode, toInject);

						System.out.println("[deconstruction] Patching Complete!");
						// This stops the method scan once the shapeless method is patched. The
						// shaped method is therefore patched only if it appears earlier in
						// classNode.methods.
						break;

					}
				}
			}
			else
			{
				// These are the same two patches, matched against the descriptive method names and
				// full class names, and each injected sequence mirrors its counterpart step for
				// step.
				shapedMethodName = "addRecipe";
				shapelessMethodName = "addShapelessRecipe";

				Iterator<MethodNode> methods = classNode.methods.iterator();

				while(methods.hasNext())
				{
					MethodNode m = methods.next();

					AbstractInsnNode currentNode = null;
					AbstractInsnNode targetNode = null;

					if(m.name.equals(shapedMethodName) && m.desc.equals("(Lnet/minecraft/item/ItemStack;[Ljava/lang/Object;)Lnet/minecraft/item/crafting/ShapedRecipes;"))
					{

						Iterator<AbstractInsnNode> iter = m.instructions.iterator();

						while (iter.hasNext()) 
						{

							currentNode = iter.next();

							if (currentNode.getOpcode() == Opcodes.ARETURN) 
							{
								targetNode = currentNode;
							}
						}

						InsnList toInject = new InsnList();
						toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "deconstruction/deconTable/DeconstructionManager", "getInstance", "()Ldeconstruction/deconTable/DeconstructionManager;"));
						toInject.add(new VarInsnNode(Opcodes.ALOAD,9));
						toInject.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "deconstruction/deconTable/DeconstructionManager", "addShapedRecipe", "(Lnet/minecraft/item/crafting/ShapedRecipes;)V"));
						m.instructions.insertBefore(targetNode, toInject);

					}
					if(m.name.equals(shapelessMethodName) && m.desc.equals("(Lnet/minecraft/item/ItemStack;[Ljava/lang/Object;)V"))
					{

						Iterator<AbstractInsnNode> iter = m.instructions.iterator();

						while (iter.hasNext()) 
						{

							currentNode = iter.next();

							if (currentNode.getOpcode() == Opcodes.RETURN) 
							{
								targetNode = currentNode;
							}
						}

						InsnList toInject = new InsnList();

						toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "deconstruction/deconTable/DeconstructionManager", "getInstance", "()Ldeconstruction/deconTable/DeconstructionManager;"));
						toInject.add(new TypeInsnNode(Opcodes.NEW, "net/minecraft/item/crafting/ShapelessRecipes"));
						toInject.add(new InsnNode(Opcodes.DUP));

						toInject.add(new VarInsnNode(Opcodes.ALOAD,1));

						toInject.add(new VarInsnNode(Opcodes.ALOAD,3));

						toInject.add(new MethodInsnNode(Opcodes.INVOKESPECIAL, "net/minecraft/item/crafting/ShapelessRecipes", "<init>", "(Lnet/minecraft/item/ItemStack;Ljava/util/List;)V"));

						toInject.add(new MethodInsnNode(Opcodes.INVOKEVIRTUAL, "deconstruction/deconTable/DeconstructionManager", "addShapelessRecipe", "(Lnet/minecraft/item/crafting/ShapelessRecipes;)V"));

						m.instructions.insertBefore(targetNode, toInject);

						System.out.println("[deconstruction] Patching Complete!");

						break;

					}
				}
			}
		}

		// COMPUTE_MAXS and COMPUTE_FRAMES make the writer recalculate the maximum stack size and
		// the stack map frames, both of which the injected code changes; the shapeless insert
		// alone needs five stack slots.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		return writer.toByteArray();

	}
}
