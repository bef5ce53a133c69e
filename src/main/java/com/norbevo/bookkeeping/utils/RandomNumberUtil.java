package com.norbevo.bookkeeping.utils;

import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

/**
 * 四位随机数
 */
public class RandomNumberUtil {


    /**
     * Returns four distinct digits 0 to 9, in the random order they were drawn.
     */
    public static String randomNumber() {
        Set<Integer> set =new LinkedHashSet<Integer>();//新建一个set
        while(true) {
            Random rand = new Random();//新建随机对象
            set.add(rand.nextInt(10));//产生一个0-9之间的随机数
            if (set.size()==4)//生成了四个不同的数字就跳出循环
            {
                break;
            }
        }
        StringBuffer str =new StringBuffer();
        //拼接随机数
        for(Integer integer:set) {
            str.append("" + integer);
        }
        return str.toString();
    }


}
